package com.welvora.ads.billing

import android.content.Intent
import android.util.Log
import android.view.View
import com.calculator.simplecalculator.basiccalculator.ui.history.HistoryScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.language.Language1Activity
import com.calculator.simplecalculator.basiccalculator.ui.length.LengthScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.settings.SettingsScreenActivity
import app.ui.binding.ActivityMainBinding

/**
 * The owner must be the type that the mode expects, or the click throws ClassCastException.
 */
class NavigationClickListener(val owner:Any,val mode:Int):View.OnClickListener {
    override fun onClick(view: View?) {
        when(mode){
            0->AppPurchase.handleViewClick(owner as AppPurchase, view)
            1->{
                  owner as HistoryScreenActivity
                // History is cleared before the dialog closes. deleteDialog must be set, because
                // !! throws on null.
                owner.viewModel.deleteAllHistory()
                owner.mode = 1
                owner.deleteDialog!!.dismiss()
            }
            2->{
                val recyclerView = owner as LengthScreenActivity
                // pickerMode is set before showUnitDialog so that the dialog opens in that mode.
                recyclerView.pickerMode = 1
                recyclerView.showUnitDialog()
            }
            3->{
                val recyclerView = owner as MainScreenActivity
                // Clicks alternate between moving forward and back. When lastCount is 0 or even
                // the pager moves one page forward; when it is odd it moves one page back. For
                // example, counts 0, 1 and 2 give +1, −1 and +1.
                if (recyclerView.lastCount == 0)
                {
                    val pager = (recyclerView.binding as ActivityMainBinding).padPager
                    if (pager != null)
                    {
                        val item: Int = pager.getCurrentItem()
                        val samePager = (recyclerView.binding as ActivityMainBinding).padPager
                        if (samePager != null)
                        {
                            samePager.setCurrentItem(item + 1)
                        }
                    }
                    // The count goes up even when padPager is null, so the forward/back
                    // alternation keeps going.
                    recyclerView.lastCount++
                    Log.i("countabc", "bam lan dau " + recyclerView.lastCount)
                }
                else if (recyclerView.lastCount % 2 == 0)
                {
                    val pager = (recyclerView.binding as ActivityMainBinding).padPager
                    if (pager != null)
                    {
                        val item2: Int = pager.getCurrentItem()
                        val samePager = (recyclerView.binding as ActivityMainBinding).padPager
                        if (samePager != null)
                        {
                            samePager.setCurrentItem(item2 + 1)
                        }
                    }
                    recyclerView.lastCount++
                    Log.i("countabc", "bam open " + recyclerView.lastCount)
                }
                else if (recyclerView.lastCount % 2 != 0)
                {
                    val pager = (recyclerView.binding as ActivityMainBinding).padPager
                    if (pager != null)
                    {
                        val item3: Int = pager.getCurrentItem()
                        val samePager = (recyclerView.binding as ActivityMainBinding).padPager
                        if (samePager != null)
                        {
                            samePager.setCurrentItem(item3 - 1)
                        }
                    }
                    recyclerView.lastCount++
                    Log.i("countabc", "bam close " + recyclerView.lastCount)
                }
            }
            else->{
               val activity= owner as SettingsScreenActivity
                val intent = Intent(activity, Language1Activity::class.java)
                // The language screen is opened through resultLauncher, so its result comes back
                // to SettingsScreenActivity.
                activity.resultLauncher.launch(intent)
            }
        }
    }
}
