/*
 * Shows the saved calculation history in a toolbar screen, where the user can delete one entry
 * through a context menu or clear all entries after confirming in a dialog. History arrives from
 * HistoryViewModel as LiveData and is handed to HistoryListObserver, and deletions go back through
 * the same view model. Leaving by back, toolbar navigation or tapping the empty state starts
 * MainScreenActivity and finishes this screen. AdConfig flags decide whether a banner loads at
 * creation and whether app-open resume is disabled at each stop.
 */
package com.calculator.simplecalculator.basiccalculator.ui.history

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelLazy
import app.ui.BaseActivity
import com.welvora.ads.callback.BannerCallBack
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.AppOpenManager
import com.calculator.simplecalculator.basiccalculator.R
import app.ui.binding.ListToolbarBinding
import history.HistoryAdapter
import app.listeners.HistoryListObserver
import com.calculator.simplecalculator.basiccalculator.ui.main.FunctionObserver
import com.calculator.simplecalculator.basiccalculator.ui.history.viewmodel.HistoryViewModel
import com.calculator.simplecalculator.basiccalculator.ui.main.MainScreenActivity
import settings.prefs.AdConfig
import settings.prefs.AnalyticsLogger
import settings.prefs.EdgeToEdgeHelper
import java.util.Objects

class HistoryScreenActivity : BaseActivity<ListToolbarBinding>() {
    var deleteDialog: Dialog? = null
    /**
     * Only EDIT_MODE hides the trash action in onPrepareOptionsMenu; any other value shows it.
     */
    var mode = DEFAULT_MODE
    private val viewModelDelegate = ViewModelLazy(HistoryViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras })

    override fun inflateBinding(inflater: LayoutInflater) = ListToolbarBinding.inflate(inflater)
    /**
     * Back does not pop the stack; it opens a new MainScreenActivity and finishes this one, like
     * the toolbar arrow.
     */
    override fun onBackPressed() = returnToMain()
    override fun onContextItemSelected(item: MenuItem): Boolean {
        // Item id 101 carries the row index in its groupId, so whatever adds that item must set
        // the group id to the adapter position.
        return if (item.itemId == 101) {
            val position = item.groupId
            val adapter = binding.recyclerView.adapter as HistoryAdapter
            val historyItem = adapter.historyItems[position]
            // The view model receives only the entry's expression string, not the item or its
            // position.
            viewModel.deleteHistoryItem(historyItem.expression)
            true
        } else {
            super.onContextItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsLogger.logEvent(this, "display_history_result")
        EdgeToEdgeHelper.enable(this)

        binding.apply {
            setSupportActionBar(toolbar)
            window?.apply {
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the transparent status bar color apply,
                // so the gradient set as the window background shows behind it.
                val statusBarGradiant = resources.getDrawable(R.drawable.statusbar)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = resources.getColor(android.R.color.transparent)
                setBackgroundDrawable(statusBarGradiant)
            }

            toolbar.setNavigationOnClickListener { returnToMain() }

            val historyLiveData = viewModel.historyLiveData
            // Because the activity is the lifecycle owner, updates arrive only while it is started
            // and stop when it is destroyed.
            historyLiveData.observe(this@HistoryScreenActivity, FunctionObserver(HistoryListObserver(this@HistoryScreenActivity)))
            emptyState.setOnClickListener { returnToMain() }
            // The divider above the banner is shown only when the "banner_all" flag allows a
            // banner to load.
            if (AdConfig.isEnabled(this@HistoryScreenActivity, "banner_all")) {
                AdmobApi.getInstance().loadBanner(this@HistoryScreenActivity, BannerCallBack())
                divider.visibility = View.VISIBLE
            } else {
                divider.visibility = View.GONE
            }
        }
        // An open delete dialog is dismissed when the screen is destroyed, so it never outlives its window.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) deleteDialog?.dismiss() })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.history_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    @SuppressLint("InflateParams", "UseCompatLoadingForDrawables", "NonConstantResourceId")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.history_trash) {
            // A new dialog is built on every trash tap and replaces deleteDialog, which the
            // buttons and the destroy observer dismiss.
            deleteDialog = Dialog(this@HistoryScreenActivity)
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val diaLog = deleteDialog!!
            val window: Window? = diaLog.window
            Objects.requireNonNull(window)
            val dialogView: View =
                LayoutInflater.from(this@HistoryScreenActivity).inflate(R.layout.dialog_delete, null, false)
            diaLog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            diaLog.setContentView(dialogView)
            // Back and outside taps cannot close the dialog, so it closes only through one of its
            // two buttons.
            diaLog.setCancelable(false)
            // The dialog takes 90% of the display width, for example 972 px on a 1080 px screen,
            // with height fitted to its content.
            window!!.setLayout((displayMetrics.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            diaLog.setOnCancelListener { }
            val btnExit = diaLog.findViewById<TextView>(R.id.btnExit)
            val txtNo = diaLog.findViewById<TextView>(R.id.btnNo)
            btnExit.setOnClickListener {
                deleteDialog?.dismiss()
                // The dialog is dismissed before the view model clears all history.
                runOnUiThread { viewModel.deleteAllHistory() }
            }
            txtNo.setOnClickListener { deleteDialog?.dismiss() }
            diaLog.show()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // onPrepareOptionsMenu runs before the menu is shown, so changing mode takes effect the
        // next time the menu is prepared.
        menu.findItem(R.id.history_trash).isVisible = mode != EDIT_MODE
        return true
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // When "appopen_resume" is off, every stop tells AppOpenManager to disable app-resume
        // handling for this activity class.
        if (!AdConfig.isEnabled(
                this,
                "appopen_resume"
            )
        ) AppOpenManager.getInstance().disableAppResumeWithActivity(
            HistoryScreenActivity::class.java)
    }

    /**
     * The view model is created on first access and scoped to this activity's ViewModelStore, so
     * it survives configuration changes.
     */
    val viewModel: HistoryViewModel
        get() {
        return viewModelDelegate.value
    }

    fun returnToMain() {
        startActivity(Intent(this, MainScreenActivity::class.java))
        finish()
    }

    companion object {
        private const val DEFAULT_MODE = 0
        private const val EDIT_MODE = 1
    }
}
