/*
 * Handles a click by the integer type. Types 0 and 1 both dismiss the target as a Dialog, and any
 * other type forwards the click to the target as an AdTracker.
 */
package app.ui.listeners

import android.app.Dialog
import android.view.View
import safety.SafeGuard
import tracking.AdTracker

class DialogClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {





    override fun onClick(v: View) {

        when (type) {

            0 -> {
                run {

                    val dialog = target as Dialog

                    dialog.dismiss()

                }
            }

            1 -> {
                run {
                    val dialog = target as Dialog
                    dialog.dismiss()
                }
            }

            else -> {

                run {

                    val adTracker = target as AdTracker
                    // The tracker call is skipped while SafeGuard marks AdTracker as disabled. Any
                    // Throwable it throws goes to SafeGuard.handleError instead of escaping
                    // onClick.
                    if (!SafeGuard.isDisabled(AdTracker::class.java)) {
                        try {
                            adTracker.handleClick()
                        } catch (e: Throwable) {
                            SafeGuard.handleError(
                                AdTracker::class.java,
                                e
                            )
                        }
                    }

                }


            }

        }


    }
}
