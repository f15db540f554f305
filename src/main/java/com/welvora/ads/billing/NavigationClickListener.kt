/*
 * Handles navigation and dialog clicks, choosing the behaviour from a mode fixed at construction
 * and casting owner to the screen that mode expects. It can clear history and close its dialog,
 * open the length unit picker, page the main keypad pager back and forth, or launch the language
 * screen from settings for a result. Mode 0 forwards to AppPurchase. A mode paired with the wrong
 * owner type throws ClassCastException when clicked.
 */
package com.welvora.ads.billing

import android.content.Intent
import android.util.Log
import android.view.View
import com.calculator.simplecalculator.basiccalculator.ui.history.HistoryScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.language.Language1Activity
import com.calculator.simplecalculator.basiccalculator.ui.length.LengthScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.settings.SettingsScreenActivity

class NavigationClickListener(val owner:Any,val mode:Int):View.OnClickListener {
    override fun onClick(view: View?) {
        when(mode){
            0->AppPurchase.handleViewClick(owner as AppPurchase, view)
            1->{
                  owner as HistoryScreenActivity
                // Deletes all history through the view model, sets mode to 1, then dismisses the
                // dialog. deleteDialog must be non-null here, or !! throws.
                owner.viewModel.deleteAllHistory()
                owner.mode = 1
                owner.deleteDialog!!.dismiss()
            }
            2->{
                val activity = owner as LengthScreenActivity
                // pickerMode is set to 1 before showUnitDialog runs, so the value is already in
                // place when the dialog is shown.
                activity.pickerMode = 1
                activity.showUnitDialog()
            }
            3->{
                val activity = owner as MainScreenActivity
                // The parity of lastCount decides the direction. Even counts, including 0, move
                // the pager forward one page, odd counts move it back one, and every tap adds one.
                // For example, count 0 on page 0 moves to page 1 and the count becomes 1; the next
                // tap returns to page 0 and the count becomes 2. A null padPager skips the move
                // but still counts the tap.
                if (activity.lastCount == 0)
                {
                    val pager = activity.binding.padPager
                    if (pager != null)
                    {
                        val item: Int = pager.getCurrentItem()
                        val samePager = activity.binding.padPager
                        if (samePager != null)
                        {
                            samePager.setCurrentItem(item + 1)
                        }
                    }
                    activity.lastCount++
                    Log.i("countabc", "bam lan dau " + activity.lastCount)
                }
                else if (activity.lastCount % 2 == 0)
                {
                    val pager = activity.binding.padPager
                    if (pager != null)
                    {
                        val item2: Int = pager.getCurrentItem()
                        val samePager = activity.binding.padPager
                        if (samePager != null)
                        {
                            samePager.setCurrentItem(item2 + 1)
                        }
                    }
                    activity.lastCount++
                    Log.i("countabc", "bam open " + activity.lastCount)
                }
                else if (activity.lastCount % 2 != 0)
                {
                    val pager = activity.binding.padPager
                    if (pager != null)
                    {
                        val item3: Int = pager.getCurrentItem()
                        val samePager = activity.binding.padPager
                        if (samePager != null)
                        {
                            samePager.setCurrentItem(item3 - 1)
                        }
                    }
                    activity.lastCount++
                    Log.i("countabc", "bam close " + activity.lastCount)
                }
            }
            else->{
               val activity= owner as SettingsScreenActivity
                // The intent is launched through resultLauncher, so the settings screen gets the
                // language screen's result in that launcher's callback.
                val intent = Intent(activity, Language1Activity::class.java)
                activity.resultLauncher.launch(intent)
            }
        }
    }
}
