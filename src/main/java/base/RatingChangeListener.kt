/*
 * Updates the rating dialog as the star value changes. It loads a star picture for the value into
 * the icon with Glide, switches the title between a rate prompt and a thank-you, and shows the
 * extra prompt only at zero.
 */
package base

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import com.bumptech.glide.Glide
import settings.prefs.AnalyticsLogger

class RatingChangeListener(
    private val activity: MainScreenActivity,
    private val view: View,
    private val starIcon: ImageView,
    private val titleText: TextView,
    private val promptView: TextView
) : RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        // The event is logged on every change whatever fromUser says, so setting the rating from
        // code logs it too.
        AnalyticsLogger.logEvent(activity, "send_app_rating")
        val icon = starIcon
        val title = titleText
        val prompt = promptView
        // The value is read back from the bar instead of the parameter and compared by exact
        // equality. Values 1.0 through 4.0 get their own picture, and anything else above zero,
        // such as 2.5 or 5.0, falls through to the five-star picture.
        val rating = ratingBar.rating

        if (rating == 0.0f) {
            Glide.with(view).load(R.drawable.ic_star).into(icon)
            title.setText(activity.getString(R.string.Rate_Us))
            prompt.setVisibility(View.VISIBLE)
        } else if (ratingBar.rating == 1.0f) {
            Glide.with(view).load(R.drawable.ic_star_1).into(icon)
            title.setText(activity.getString(R.string.Thank_you))
            prompt.setVisibility(View.GONE)
        } else if (ratingBar.rating == 2.0f) {
            Glide.with(view).load(R.drawable.ic_star_2).into(icon)
            title.setText(activity.getString(R.string.Thank_you))
            prompt.setVisibility(View.GONE)
        } else if (ratingBar.rating == 3.0f) {
            Glide.with(view).load(R.drawable.ic_star_3).into(icon)
            title.setText(activity.getString(R.string.Thank_you))
            prompt.setVisibility(View.GONE)
        } else if (ratingBar.rating == 4.0f) {
            Glide.with(view).load(R.drawable.ic_star_4).into(icon)
            title.setText(activity.getString(R.string.Thank_you))
            prompt.setVisibility(View.GONE)
        } else {
            Glide.with(view).load(R.drawable.ic_star_5).into(icon)
            title.setText(activity.getString(R.string.Thank_you))
            prompt.setVisibility(View.GONE)
        }
    }
}
