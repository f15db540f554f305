/*
 * Handles clicks by kind, casting target to match. Kind 0 invokes a lambda with the view. Kind 1
 * opens the unit picker on the length screen. Kind 2 swaps the menu button icon and plays a
 * circular reveal over the clear view. Kind 3 builds the answer-precision dialog. Kind 4 logs and
 * forwards a Facebook button click, and any other kind cancels a WebDialog. A target of the wrong
 * type throws ClassCastException on click.
 */
package app.ui

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewAnimationUtils

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.constraintlayout.widget.ConstraintLayout

import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.length.LengthScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.settings.SettingsScreenActivity
import com.facebook.FacebookButtonBase
import com.facebook.appevents.n_2
import com.facebook.internal.WebDialog
import com.google.android.material.slider.Slider

import app.report.t0_2

import base.ClearAnimationListener

import app.settings.DialogCancelListener
import app.settings.NegativeNoOpListener
import app.settings.PrecisionClickListener

import app.ui.binding.SliderBinding

import kotlin.math.sqrt

class ClickDispatcher(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as (View?) -> Unit).invoke(v)

            1 -> {
                val act = target as LengthScreenActivity
                act.pickerMode = 0
                act.showUnitDialog()
            }

            2 -> {
                val ma = target as MainScreenActivity
                val btn = ma.binding.buttonMenu
                val icon: Drawable = ma.getResources().getDrawable(R.drawable.ic_undo_select_svg_black)
                btn.setBackground(icon)
                // With empty input only the icon changes and no animation runs.
                if (ma.getInputText().length > 0) {
                    val vb = ma.binding
                    val div = vb.clearView
                    val cx = div.getRight()
                    val cy = div.getBottom()
                    val dx = div.getWidth()
                    val dy = div.getHeight()
                    // The radius is the view's diagonal: a 300 by 400 view gives sqrt(250000) =
                    // 500, enough to cover the whole view from one corner.
                    val radius = sqrt((dx * dx + dy * dy).toDouble()).toInt()
                    val anim: Animator = ViewAnimationUtils.createCircularReveal(div, cx, cy, 0f, radius.toFloat())
                    // Made visible before the animation starts so that the reveal is drawn.
                    div.setVisibility(View.VISIBLE)
                    anim.setDuration(
                        ma.getResources().getInteger(android.R.integer.config_mediumAnimTime).toLong()
                    )
                    anim.addListener(ClearAnimationListener(ma, vb))
                    // Stored on the activity so the running animator can be reached after this
                    // listener returns.
                    ma.currentAnimator = anim
                    anim.start()
                }
            }

            3 -> {
                val act = target as SettingsScreenActivity
                val value = act.viewModel.preferences.getInt(6, "app_answer_precision")
                val root = act.layoutInflater.inflate(R.layout.precision_dialog, null, false)
                val id = R.id.precisionSlider
                val slider = androidx.viewbinding.ViewBindings.findChildViewById<Slider>(root, id)
                // findChildViewById returns null when the inflated layout lacks the slider; the
                // exception names the missing resource.
                if (slider == null) {
                    val resName = root.getResources().getResourceName(id)
                    throw NullPointerException("Missing required view with ID: $resName")
                } else {
                    // The root of precision_dialog must be a ConstraintLayout or this cast throws.
                    val layout = root as ConstraintLayout
                    val binding = SliderBinding(layout, slider)
                    slider.setValue(value.toFloat())
                    val builder = MaterialAlertDialogBuilder(act)
                    val listener = DialogCancelListener()
                    builder.setOnCancelListener(listener)
                    builder.setView(layout)
                    builder.setTitle(act.getString(R.string.set_answer_precision))
                    // The message shows the value read when the dialog opened, not the slider's
                    // live value.
                    builder.setMessage("${act.getString(R.string.current_precision)}: ${value}")
                    // The positive button's listener receives the slider binding and the activity.
                    builder.setPositiveButton(act.getString(R.string.ok), PrecisionClickListener(binding, act))
                    builder.setNegativeButton(act.getString(R.string.cancel), NegativeNoOpListener())
                    val dlg = builder.create()
                    dlg.show()
                    // Kept on the activity after it is shown.
                    act.dialog = dlg
                }
            }

            4 -> {
                val fb = target as FacebookButtonBase
                // If w6.a_2.b reports the class, the whole click is skipped. Each Throwable from
                // the block is handed to w6.a_2.a rather than thrown.
                if (w6.a_2.b(FacebookButtonBase::class.java)) return
                try {
                    val ctx: Context = fb.getContext()
                    if (!w6.a_2.b(fb)) {
                        try {
                            val logger = n_2(ctx, null as String?)
                            val au = fb.d
                            // logger.f runs only when t0_2.b() returns true; the click is
                            // forwarded either way.
                            if (t0_2.b()) {
                                logger.f(au, null)
                            }
                        } catch (t: Throwable) {
                            w6.a_2.a(fb, t)
                        }
                    }
                    // fb.f takes precedence, and fb.e is used only when fb.f is null. When both
                    // are null nothing is forwarded.
                    val fbListener = fb.f
                    if (fbListener != null) {
                        fbListener.onClick(v)
                    } else {
                        val other = fb.e
                        other?.onClick(v)
                    }
                } catch (t: Throwable) {
                    w6.a_2.a(FacebookButtonBase::class.java, t)
                }
            }

            else -> {
                // Any kind outside 0 to 4 ends here.
                val wd = target as WebDialog
                wd.cancel()
            }
        }
    }
}
