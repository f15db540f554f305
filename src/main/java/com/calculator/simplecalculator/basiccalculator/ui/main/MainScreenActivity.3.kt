package com.calculator.simplecalculator.basiccalculator.ui.main

import android.animation.Animator
import android.content.Intent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import base.BaseViewBindingActivity
import base.FeedbackSendListener
import calc.CalculatorUtils
import app.splash.ConnectivityChecker
import com.welvora.ads.util.AppOpenManager
import com.welvora.ads.util.manager.banner.BannerManager
import com.calculator.simplecalculator.basiccalculator.AppIntroScreenActivity
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.about.AboutScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.history.HistoryScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.settings.SettingsScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.themes.ThemesScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.themeupdate.ThemeUpdateActivity
import com.calculator.simplecalculator.basiccalculator.util.NativeManagerCustom
import kotlin.jvm.internal.Ref
import settings.prefs.AdConfig
import settings.prefs.AngleType
import settings.prefs.AnalyticsLogger
import settings.prefs.NumberSeparator

class MainScreenActivity : BaseViewBindingActivity() {

    companion object {
        var isBannerShown = false
        var isCountingLaunches = false
    }

    private var actionBar: ActionBar? = null
    private var nativeManager: NativeManagerCustom? = null

    private var bannerManager: BannerManager? = null
    private var currentAnimator: Animator? = null

    private var isInflated = false

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Without a stored "rated" flag, the default is false and main_menu is used. main_menu2
        // appears only once it is true.
        val isRated = getSharedPreferences("data", MODE_PRIVATE).getBoolean("rated", false)
        if (!isRated) {
            menuInflater.inflate(R.menu.main_menu, menu)
        } else {
            menuInflater.inflate(R.menu.main_menu2, menu)
        }
        AdConfig.getCurrentTheme(this)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var expressionToReturn: String?

        when (item.itemId) {
            android.R.id.home -> {
                val mode: String? = viewModel.getAngleType()

                val currentTheme = AdConfig.getCurrentTheme(this)
                // Themes 9, 12 and 13 get the white icon variants. All other themes get the
                // default icons.
                if (currentTheme == 9 || currentTheme == 12 || currentTheme == 13) {
                    // This toggles the angle mode. Any value other than "RAD", including null,
                    // switches to RAD.
                    if (mode == "RAD") {
                        viewModel.setAngleType(AngleType.DEG)
                        actionBar!!.n(R.drawable.ic_deg_white)
                    } else {
                        viewModel.setAngleType(AngleType.RAD)
                        actionBar!!.n(R.drawable.ic_rad_white)
                    }
                } else {
                    if (mode == "RAD") {
                        viewModel.setAngleType(AngleType.DEG)
                        actionBar!!.n(R.drawable.ic_deg)
                    } else {
                        viewModel.setAngleType(AngleType.RAD)
                        actionBar!!.n(R.drawable.ic_rad)
                    }
                }
            }
            R.id.about -> {
                startActivity(Intent(this, AboutScreenActivity::class.java))
                // Each navigation item sets this right after starting its screen.
                nativeManager?.isOpeningOtherScreen = true
            }
            R.id.feedback -> {
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.feedback_layout, null)

                val builder = AlertDialog.Builder(this)
                builder.setView(view)
                val alertDialog = builder.create()

                // requestWindowFeature only works before the dialog is shown, so it must stay
                // ahead of show().
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                alertDialog.show()

                val etEmail = view.findViewById<View>(R.id.et_feedback_1) as EditText
                val etMsg = view.findViewById<View>(R.id.et_feedback_2) as EditText

                val subject = Ref.ObjectRef<Any?>()
                subject.element = "[Calculator - TVApp] - User feedback"

                val email = Ref.ObjectRef<Any?>()
                // These hold the fields' Editable buffers, not copies, so the listener sees
                // whatever is typed before the button is clicked.
                email.element = etEmail.text

                val message = Ref.ObjectRef<Any?>()
                message.element = etMsg.text

                val btnFeedback = view.findViewById<View>(R.id.btn_feedback) as TextView
                btnFeedback.setOnClickListener(
                    FeedbackSendListener(
                        email,
                        message,
                        this,
                        alertDialog,
                        subject
                    )
                )
            }

            R.id.history -> {
                startActivity(Intent(this, HistoryScreenActivity::class.java))
                nativeManager?.isOpeningOtherScreen = true
            }

            R.id.rate -> {
                isInflated = false
                showRateDialog()
            }
            R.id.setting -> {
                startActivity(Intent(this, SettingsScreenActivity::class.java))
                nativeManager?.isOpeningOtherScreen = true
            }

            R.id.share -> {
                // This runs before the input is checked, so it also applies when nothing is shared
                // and only the toast appears.
                AppOpenManager.getInstance()
                    .disableAppResumeWithActivity(MainScreenActivity::class.java)
                val `in` = getInputText()
                // Sharing needs a non-empty input and a result that is numeric once separators are
                // removed. With memoryValue 12 and result "3", the text is "12 = 3". Anything else
                // gives an empty string and the toast.
                expressionToReturn = if (`in`.isNotEmpty()) {
                    val out: String = getResultText()

                    if (out != "" && CalculatorUtils.isValidNumber(
                            CalculatorUtils.removeSeparators(
                                out
                            )
                        )
                    ) {
                        viewModel.memoryValue
                            .toString() + " = " + out
                    } else {
                        // no solution to send just return
                        ""
                    }

                } else {
                    ""
                }
                if (expressionToReturn.isNotEmpty()) {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Calculator Plus Expression")
                    intent.putExtra(Intent.EXTRA_TEXT, expressionToReturn)
                    startActivity(
                        Intent.createChooser(
                            intent,
                            getString(R.string.choose)
                        )
                    )
                    nativeManager?.isOpeningOtherScreen = true
                    // This is a companion field, so it is shared by every instance and survives
                    // until onStop/onResume read it.
                    isBannerShown = true
                } else Toast.makeText(
                    this, getString(R.string.share_error),
                    Toast.LENGTH_SHORT
                ).show()
            }


            R.id.theme -> {
                if (!androidx.media.a_2.d(this)) {
                    startActivity(Intent(this, ThemesScreenActivity::class.java))
                } else {
                    startActivity(Intent(this, ThemeUpdateActivity::class.java))
                }
                nativeManager?.isOpeningOtherScreen = true
            }
            R.id.tutorial -> {
                AnalyticsLogger.logEvent(this, "show_tutorial")
                val intro = Intent(this, AppIntroScreenActivity::class.java)
                intro.putExtra("main", ONE)
                startActivity(intro)
                nativeManager?.isOpeningOtherScreen = true
                bannerManager?.setReloadAds()
            }

        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onResume() {
        // Ads are enabled only when both checks pass. Otherwise they are disabled again on every
        // resume.
        if (ConnectivityChecker.isConnected(this) && androidx.media.a_2.d(this)) {
            enableAds()
        } else {
            disableAds()
        }
        AdConfig.getCurrentTheme(this)
        super.onResume()
        // Reload the banner once when coming back after the share chooser was opened
        if (isBannerShown && isCountingLaunches) {
            isBannerShown = false
            isCountingLaunches = false
            bannerManager?.reloadAdNow()
        } else {
            // If the chooser closed without the activity stopping, the flag is dropped here, so a
            // later stop cannot arm a reload.
            isBannerShown = false
        }
    }

    override fun onStart() {
        super.onStart()
        // This literal must match VALUE_APP_EXPRESSION_STRING, which onStop writes under. A
        // missing key gives an empty expression.
        var arrIn: String = viewModel.appPreference.getString("app_expression_string", "")
        if (viewModel.getNumberSeparator() != NumberSeparator.OFF) {
            arrIn = CalculatorUtils.groupDigits(
                arrIn,
                viewModel.getNumberSeparator() === NumberSeparator.INDIAN
            )
        }
        showExpression(arrIn)
    }

    override fun onStop() {
        super.onStop()
        // end() jumps the animation to its final values and fires its end callbacks before the
        // expression is read and saved.
        if (currentAnimator != null) {
            currentAnimator!!.end()
        }
        // Separators are stripped before saving, so the stored expression stays in plain form
        // whatever the separator setting. onStart adds them back, using Indian grouping only for
        // INDIAN.
        val expression = CalculatorUtils.removeSeparators(getInputText())
        viewModel.appPreference.putString(VALUE_APP_EXPRESSION_STRING, expression)
        // isCountingLaunches is armed only when the activity stops after the share chooser opened.
        // The next onResume reloads the banner once and clears both flags.
        if (isBannerShown) {
            isCountingLaunches = true
        }

    }
}

const val VALUE_APP_EXPRESSION_STRING = "app_expression_string"

const val ONE = 1
