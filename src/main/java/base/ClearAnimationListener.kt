/*
 * Runs when the clear animation ends: it empties the expression and result, resets the result
 * colour via resolveDisplayColor(false), hides the clear overlay and drops the activity's
 * reference to the finished animator.
 */
package base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import app.ui.binding.ActivityMainBinding

class ClearAnimationListener(
    private val activity: MainScreenActivity,
    private val binding: ActivityMainBinding
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        activity.showExpression("")
        activity.setResultText("")
        activity.getResultView().setTextColor(activity.resolveDisplayColor(false))
        binding.clearView.setVisibility(View.INVISIBLE)
        activity.currentAnimator = null
    }
}
