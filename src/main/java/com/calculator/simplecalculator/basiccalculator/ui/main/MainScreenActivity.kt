/*
 * Runs the calculator's main screen. It builds the view binding by hand, attaches every keypad and
 * tool button to a listener object, and evaluates the expression field on each edit through a
 * TextWatcher that posts either a formatted result or an error string resource into MainViewModel
 * LiveData. The expression is saved without digit separators in onStop and restored, regrouped, in
 * onStart. Restoring it through setText runs the watcher again, so the result reappears. Around
 * this sit the options menu (angle mode, share, feedback, other screens), the exit and rating
 * dialogs on back press, and an ad layout that onCreate picks from a remote string; two companion
 * flags carry a banner reload from the share chooser across onStop and onResume.
 */
package com.calculator.simplecalculator.basiccalculator.ui.main

import android.animation.Animator
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.viewbinding.ViewBindings
import app.listeners.ButtonClickListener
import app.listeners.ScreenClickListener
import app.splash.ActionClickListener
import app.splash.ConnectivityChecker
import app.splash.KeypadClickListener
import app.splash.RoutingClickListener
import app.ui.BaseActivity
import app.ui.ClickDispatcher
import app.ui.binding.ActivityMainBinding
import app.ui.binding.ButtonPadBinding
import app.ui.binding.EditorBinding
import app.ui.binding.ToolPanelBinding
import app.ui.listeners.NavClickListener
import app.ui.listeners.ToggleClickListener
import base.BannerAdCallback
import base.BooleanNoOpLambda
import base.FeedbackSendListener
import base.HistoryListObserver
import base.ResultObserver
import base.NativeAdCallback
import calc.CalculatorUtils
import calc.ExpressionUtils
import com.calculator.simplecalculator.basiccalculator.AppIntroScreenActivity
import com.calculator.simplecalculator.basiccalculator.BuildConfig
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.about.AboutScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.history.HistoryScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.history.viewmodel.HistoryViewModel
import com.calculator.simplecalculator.basiccalculator.ui.main.viewmodel.MainViewModel
import com.calculator.simplecalculator.basiccalculator.ui.settings.SettingsScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.settings.viewmodel.SettingsViewModel
import com.calculator.simplecalculator.basiccalculator.ui.themes.ThemesScreenActivity
import com.calculator.simplecalculator.basiccalculator.ui.themeupdate.ThemeUpdateActivity
import com.calculator.simplecalculator.basiccalculator.ui.view.CalculatorEditText
import com.calculator.simplecalculator.basiccalculator.ui.view.CalculatorPadViewPager
import com.calculator.simplecalculator.basiccalculator.util.NativeManagerCustom
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.welvora.ads.callback.BannerCallBack
import com.welvora.ads.callback.NativeCallback
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import com.welvora.ads.util.AppOpenManager
import com.welvora.ads.util.manager.banner.BannerBuilder
import com.welvora.ads.util.manager.banner.BannerManager
import databinding.DialogExitAppBinding
import helpers.NetworkChecker
import kotlin.jvm.internal.Ref
import settings.prefs.AdConfig
import settings.prefs.AnalyticsLogger
import settings.prefs.AngleType
import settings.prefs.CalculationException
import settings.prefs.EdgeToEdgeHelper
import settings.prefs.NativeAdViewHolder
import settings.prefs.NumberSeparator
import tutorial.TutorialDialog

/**
 * inflateBinding below overrides BaseActivity's hook for building the binding, and every binding
 * access in this class relies on that binding. onCreate calls super.onCreate before it touches any
 * view.
 */
class MainScreenActivity :
    BaseActivity<ActivityMainBinding>() {

    /**
     * These two flags live on the companion, so every instance of this screen shares them and they
     * stay set across a recreated activity in the same process. The share menu item sets
     * isBannerShown. onStop turns it into isCountingLaunches, and onResume reloads the banner only
     * when both are set, clearing both afterwards.
     */
    companion object {
        var isBannerShown = false
        var isCountingLaunches = false
    }

    /**
     * onStop ends any animation stored here, so it does not keep running while the screen is
     * stopped.
     */
    var currentAnimator: Animator? = null
    /**
     * togglePanel counts presses here, and the parity of this value picks the pager direction.
     * Changing it anywhere else changes which way the next press moves the pager.
     */
    var lastCount = 0
    var viewInflate = false

    /**
     * This is set from supportActionBar in onCreate. The angle-mode branch of
     * onOptionsItemSelected dereferences it with !!, so it must be non-null once the menu is
     * usable.
     */
    var actionBar: ActionBar? = null

    var savedColor: Int? = null

    /**
     * This is only created in the native branch of onCreate, after the connectivity, flag, consent
     * and network checks pass; otherwise it stays null. Menu handlers reach it with ?., so a null
     * value just skips the flag.
     */
    var nativeManager: NativeManagerCustom? = null

    /**
     * Only loadBannerAd assigns this, and only when the banner flag is on. onResume and the
     * tutorial menu item reach it with ?., so with no manager the reload calls are skipped.
     */
    var bannerManager: BannerManager? = null

    /**
     * Every viewModels() delegate here is scoped to this activity, so the instances survive
     * configuration changes of the same activity.
     */
    private val settingsViewModel: SettingsViewModel by viewModels()

    /**
     * This view model holds the result and error LiveData that the watcher writes, lastExpression
     * used for sharing, the angle and separator settings, and the preference store used to save
     * the expression.
     */
    val viewModel: MainViewModel by viewModels()

    /**
     * onCreate observes its history list through a HistoryListObserver.
     */
    val historyViewModel: HistoryViewModel by viewModels()

    var collapseType: String = ""

    var historyText = ""

    // Recomputes the live result every time the input expression changes.
    val expressionWatcher = object : TextWatcher {
        // Only this callback does work. It first blanks the result and resets its color to the
        // non-error one, so stale output never survives an edit. It then chooses the text to
        // evaluate, evaluates it with the current angle mode, rounds it to the precision
        // preference and groups its digits when separators are on, and posts it to resultLiveData.
        // On failure it posts an error resource and a blank result instead.
        override fun afterTextChanged(string: Editable?) {
            setResultText("")
            getResultView().setTextColor(resolveDisplayColor(false))
            // Separators are stripped before the emptiness check, so text made only of grouping
            // marks counts as empty, nothing is evaluated, and the result stays blank.
            if (!CalculatorUtils.isEmptyExpression(CalculatorUtils.removeSeparators(string.toString()))) {
                val model = viewModel
                val expression = string.toString()
                val prepared: String
                // A valid expression is normalized and evaluated directly. Auto-correction is
                // tried only when this check fails.
                if (CalculatorUtils.isValidExpression(expression)) {
                    // -1 is posted when the input is valid, in place of a string resource ID, and
                    // it replaces any earlier error message.
                    model.errorLiveData.setValue(-1)
                    // The text as typed is kept, not the normalized form, so sharing later shows
                    // what the user entered.
                    model.lastExpression = expression
                    prepared = ExpressionUtils.normalizeSymbols(expression)
                } else {
                    // Smart calculation tries an auto-corrected form of an invalid expression.
                    val corrected = CalculatorUtils.autoCorrect(expression)
                    // The preference defaults to true, so smart calculation is on until it is
                    // switched off. The corrected form is what gets evaluated, while
                    // lastExpression still receives the uncorrected text.
                    if (model.appPreference.prefs.getBoolean("app_smart_calculation", true) &&
                        CalculatorUtils.isValidExpression(corrected)
                    ) {
                        model.errorLiveData.setValue(-1)
                        model.lastExpression = expression
                        prepared = ExpressionUtils.normalizeSymbols(corrected)
                    } else {
                        // Neither the typed nor the corrected form is valid. The invalid message
                        // is posted and the empty string still goes through the evaluation below,
                        // whose handlers may replace this message.
                        model.errorLiveData.setValue(R.string.invalid)
                        prepared = ""
                    }
                }
                try {
                    // The angle type from the view model decides how trigonometric arguments are
                    // read. A mode change from the menu only applies once the expression is edited
                    // again.
                    val evaluated = ExpressionUtils.evaluate(prepared, model.getAngleType())
                    // Rounding happens before grouping, so the precision preference applies to the
                    // plain number and not to the separator characters.
                    val rounded = ExpressionUtils.formatResult(
                        model.appPreference.getInt(6, "app_answer_precision"),
                        evaluated
                    )
                    // With separators OFF the rounded text is posted unchanged. For any other
                    // setting, groupDigits gets true only for INDIAN and false for every other
                    // style.
                    model.resultLiveData.setValue(
                        if (model.getNumberSeparator() != NumberSeparator.OFF) {
                            CalculatorUtils.groupDigits(
                                rounded,
                                model.getNumberSeparator() == NumberSeparator.INDIAN
                            )
                        } else {
                            rounded
                        }
                    )
                } catch (e: CalculationException) {
                    // The message is chosen by the ordinal of e.reason, so it depends on the
                    // declaration order of that enum: 0 is invalid, 1 is divide by zero, 2 is
                    // value too large and 3 is domain error. Reordering the enum's constants
                    // silently changes which message is shown.
                    val messageRes = when (e.reason.ordinal) {
                        0 -> R.string.invalid
                        1 -> R.string.divide_by_zero
                        2 -> R.string.value_too_large
                        3 -> R.string.domain_error
                        else -> throw NoWhenBranchMatchedException()
                    }
                    model.errorLiveData.setValue(messageRes)
                    model.resultLiveData.setValue("")
                } catch (e: Exception) {
                    model.errorLiveData.setValue(R.string.error)
                    model.resultLiveData.setValue("")
                }
            }
        }

        // Only the state after an edit matters, so the two earlier callbacks do nothing.
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }
    }

    // Alternately opens and closes the side page; the first press and every even count move forward.
    fun togglePanel() {
        // Trace from page 0 with lastCount 0: the first press moves to page 1 (count 0), the
        // second moves back to page 0 (count 1, odd) and the third moves to page 1 again (count 2,
        // even). The increment sits inside each Log call's argument, so removing a log line would
        // stop the counting. With no pager, the page stays put but the count still grows.
        val count = lastCount
        if (count == 0) {
            binding.padPager?.let { pager ->
                val currentItem = pager.currentItem
                binding.padPager?.currentItem = currentItem + 1
            }
            Log.i("countabc", "bam lan dau " + ++lastCount)
        } else if (count % 2 == 0) {
            binding.padPager?.let { pager ->
                val currentItem = pager.currentItem
                binding.padPager?.currentItem = currentItem + 1
            }
            Log.i("countabc", "bam open " + ++lastCount)
        } else if (count % 2 != 0) {
            binding.padPager?.let { pager ->
                val currentItem = pager.currentItem
                binding.padPager?.currentItem = currentItem - 1
            }
            Log.i("countabc", "bam close " + ++lastCount)
        }
    }

    /**
     * Setting the text fires expressionWatcher, so showing an expression also recomputes and posts
     * its result.
     */
    fun showExpression(expression: String) {
        binding.inputPanel.expression.setText(expression)
    }

    /**
     * This writes straight to the result view and bypasses resultLiveData. The watcher uses it to
     * blank the result before each evaluation.
     */
    fun setResultText(s: String) {
        getResultView().setText(s)
    }

    /**
     * This is true when the rating dialog was opened from the back button and false when it was
     * opened from the rate menu item.
     */
    var isInflated = false

    private var currentText: String = ""

    /**
     * onCreate registers this animator, built with this activity, as the expression field's
     * text-size change listener.
     */
    private val textSizeListener: TextSizeAnimator = TextSizeAnimator(this)
    /**
     * This single listener, built with this activity and 0, is shared by the 18 tool-panel views
     * and 14 keypad buttons attached in onCreate.
     */
    private val clickListener: base.ButtonClickListener = base.ButtonClickListener(this, 0)

    // -----------------------------------------------------------
    // Dialogs
    // -----------------------------------------------------------

    fun showExitDialog() {
        // The view is inflated without a parent and bound through DialogExitAppBinding. The dialog
        // window is then sized to wrap its content rather than relying on the root's layout
        // attributes.
        val view = layoutInflater.inflate(R.layout.dialog_exit_app, null, false)


        val binding = DialogExitAppBinding.bind(view)
        // The transparent window background is set before show(), so only the layout's own
        // background is drawn and not the default dialog frame.
        Dialog(this).apply {
            setContentView(binding.root)
            val width = WindowManager.LayoutParams.WRAP_CONTENT
            val height = WindowManager.LayoutParams.WRAP_CONTENT
            window?.let {
                it.setLayout(width, height)
                window!!.setBackgroundDrawableResource(android.R.color.transparent)
            }
            show()
            // Tapping outside the dialog cancels it, with the same effect as the cancel button.
            setCanceledOnTouchOutside(true)
            // OK finishes this activity and then, through finishAffinity, every activity below it
            // in the task, so the whole app stack closes and not just this screen.
            binding.txtOk.setOnClickListener {
                finish()
                ActivityCompat.finishAffinity(this@MainScreenActivity)
            }
            binding.txtCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    fun showRateDialog() {
        val dialogRate = Dialog(this)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_rate, null, false)
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogRate.setContentView(view)
        dialogRate.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val displayMetrics = resources.displayMetrics
        // The dialog is 90% of the screen width; for example, 1080 px gives 972 px. The height
        // wraps its content.
        val dialogWidth = (displayMetrics.widthPixels * 0.9).toInt()
        dialogRate.window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        val txtCancel: TextView = view.findViewById(R.id.tv_notnow)
        val btnRate: TextView = view.findViewById(R.id.btn_rate)
        val imgRate: ImageView = view.findViewById(R.id.img_rate)
        val ratingBar: RatingBar = view.findViewById(R.id.rtb)
        // The rating bar's progress drawable must be a LayerDrawable or this cast throws. The
        // layer at index 1 is tinted white with SRC_ATOP.
        val layerDrawable = ratingBar.progressDrawable as LayerDrawable
        val startDrawable = layerDrawable.getDrawable(1)
        startDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        // Only user changes update the dialog, and each one hides the Not now text. Ratings 1 and
        // 2 show the not-satisfied label on the sun background, and 3 to 5 show the rate label on
        // the star background. A value that matches no branch, such as 2.5 on a half-step bar,
        // leaves the views as they were.
        ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, fromUser ->
                if (fromUser) {
                    when (rating) {
                        1f -> {
                            txtCancel.visibility = View.GONE
                            imgRate.setImageResource(R.drawable.ic_one_star)
                            btnRate.text = getString(R.string.bt_not_satisfied)
                            btnRate.background =
                                ContextCompat.getDrawable(view.context, R.drawable.bg_button_sun)
                        }

                        2f -> {
                            txtCancel.visibility = View.GONE
                            imgRate.setImageResource(R.drawable.ic_two_star)
                            btnRate.text = getString(R.string.bt_not_satisfied)
                            btnRate.background =
                                ContextCompat.getDrawable(view.context, R.drawable.bg_button_sun)
                        }

                        3f -> {
                            txtCancel.visibility = View.GONE
                            imgRate.setImageResource(R.drawable.ic_three_star)
                            btnRate.text = getString(R.string.bt_rate)
                            btnRate.background =
                                ContextCompat.getDrawable(view.context, R.drawable.bg_button_star)
                        }

                        4f -> {
                            txtCancel.visibility = View.GONE
                            imgRate.setImageResource(R.drawable.ic_four_star)
                            btnRate.text = getString(R.string.bt_rate)
                            btnRate.background =
                                ContextCompat.getDrawable(view.context, R.drawable.bg_button_star)
                        }

                        5f -> {
                            txtCancel.visibility = View.GONE
                            imgRate.setImageResource(R.drawable.ic_five_star)
                            btnRate.text = getString(R.string.bt_rate)
                            btnRate.background =
                                ContextCompat.getDrawable(view.context, R.drawable.bg_button_star)
                        }
                    }
                }
            }

        txtCancel.setOnClickListener {
            dialogRate.dismiss()
        }

        // The rating is read at click time. Above 3 the store page opens. At 3 or below, including
        // 0 when nothing was picked, the user is sent to email feedback, so a 3-star rating goes
        // to email even though it showed the rate label.
        btnRate.setOnClickListener {
            val selectedRating = ratingBar.rating
            if (selectedRating > 3) {
                // The market: URI needs an app that handles it. ActivityNotFoundException falls
                // back to the https details page for the same package name.
                try {
                    val packageName = packageName
                    val uri = "market://details?id=$packageName".toUri()
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                    val packageName = packageName
                    val uri =
                        "https://play.google.com/store/apps/details?id=$packageName".toUri()
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            } else {
                val emailto = "support@mail.example" // Email của bạn
                val subject = "Feedback Application"    // Tiêu đề

                // 1. Tạo thông tin thiết bị và phiên bản ứng dụng
                val deviceInfo = """
        
        ===================
        Application feedback information:
        App version: ${BuildConfig.VERSION_NAME}
        App ID: ${BuildConfig.APPLICATION_ID}
        Device name: ${Build.MODEL}
        Brand name: ${Build.BRAND}
        Device version: ${Build.VERSION.RELEASE}
        (SDK ${Build.VERSION.SDK_INT})
        ===================
    """.trimIndent()

                // 2. Tạo nội dung mẫu (Template cho người dùng)
                val feedbackTemplate = """
        Dear Support Team,
        
        I have an issue/suggestion regarding the app:
        [You can describe the specific error you encountered or the feature you would like to add here...]
        
        Thanks.
    """.trimIndent()

                // 3. Kết hợp mẫu thư và thông tin thiết bị
                // Nội dung cuối cùng sẽ bao gồm cả lời chào và thông tin kỹ thuật
                val finalBody = "$feedbackTemplate\n$deviceInfo"

                // Subject and body are each passed through Uri.encode, so spaces and line breaks
                // survive in the mailto URI. ACTION_SENDTO with a mailto URI offers only apps that
                // handle that scheme, shown through a chooser. Any exception is caught and shown
                // in a long toast that includes its message.
                try {

                    val uri = "mailto:$emailto?subject=${Uri.encode(subject)}&body=${
                        Uri.encode(
                            finalBody
                        )
                    }".toUri()
                    val intent = Intent(Intent.ACTION_SENDTO, uri)

                    startActivity(Intent.createChooser(intent, "Send feedback via..."))

                } catch (e: Exception) {

                    Toast.makeText(this, "Không thể mở ứng dụng Email: ${e.message}", Toast.LENGTH_LONG).show()
                }
            }
            // Dismiss dialog only if rating > 3
            if (selectedRating > 3) {
                // The email branch leaves the dialog open, so the user returns to it after the
                // mail app and can still pick a higher rating.
                dialogRate.dismiss()
            }
        }
        dialogRate.show()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // This never calls super, so back never closes the screen directly and always opens a
        // dialog. Until the rated flag is set, a stored counts value of exactly 6 or 10 shows the
        // rating dialog instead of the exit dialog.
        val prefs = getSharedPreferences("data", MODE_PRIVATE)
        val alreadyRated = prefs.getBoolean("rated", false)
        if (!alreadyRated) {
            // A missing counts key reads as 1. This method reads the value but never writes it;
            // for example, 5 gives the exit dialog and 6 the rating dialog.
            val count = prefs.getInt("counts", 1)
            if (count == 6 || count == 10) {
                isInflated = true
                showRateDialog()
                return
            }
            showExitDialog()
        } else {
            showExitDialog()
        }
    }

    // -----------------------------------------------------------
    // onCreate
    // -----------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs before any binding access below.
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.enable(this)

        AnalyticsLogger.logEvent(this, "home_view")
        val window = window
        if (window != null) {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint behind the status bar, so
            // the transparent status bar color shows the statusbar drawable set as the window
            // background.
            val background = resources.getDrawable(R.drawable.statusbar)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = resources.getColor(android.R.color.transparent)
            window.setBackgroundDrawable(background)
        }
        val prefs = getSharedPreferences("data", MODE_PRIVATE)
        // isFirstUseApp defaults to true, and the tutorial also needs the remote test_tutorial
        // flag. Nothing in this method clears the preference.
        val showTutorial = prefs.getBoolean("isFirstUseApp", true)

        if (showTutorial && AdConfig.isEnabled(this, "test_tutorial")) {
            TutorialDialog()
                .show(supportFragmentManager, TutorialDialog().tag)
        }
        // Themes 12 and 13 get the grey undo drawable for the menu button, and every other theme
        // index gets the plain one.
        if ((AdConfig.getTheme(this)) == 12 || (AdConfig.getTheme(this)) == 13) {
            binding.buttonMenu.background = resources.getDrawable(R.drawable.ic_undo_select_svg_grey_2)
        } else {
            binding.buttonMenu.background = resources.getDrawable(R.drawable.ic_undo)
        }
        // A failure while registering the history observer is only printed, so the screen still
        // opens without it.
        try {
            historyViewModel.historyLiveData.observe(
                this,
                FunctionObserver(HistoryListObserver(this))
            )
        } catch (e: Exception) {
            e.printStackTrace()

        }

        // The home button doubles as the angle-mode toggle. Its icon here comes from the saved
        // mode: RAD shows ic_rad, and any other value shows ic_deg. An exception is printed and
        // the remaining toolbar setup is skipped.
        try {
            setSupportActionBar(binding.toolbar)
            actionBar = supportActionBar
            actionBar!!.setDisplayHomeAsUpEnabled(true)
            actionBar!!.setDisplayShowHomeEnabled(true)
            if (viewModel.getAngleType() == "RAD") {
                actionBar!!.setHomeAsUpIndicator(R.drawable.ic_rad)
            } else {
                actionBar!!.setHomeAsUpIndicator(R.drawable.ic_deg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Result touch drag
        binding.inputPanel.expression.movementMethod = null

        // Result touch click

        binding.inputPanel.expression.showSoftInputOnFocus = false
        // With showSoftInputOnFocus off, the system keyboard stays hidden and input comes only
        // from the on-screen pads. Taps on the field go to a ScreenClickListener built with this
        // activity and 2.
        binding.inputPanel.expression.setOnClickListener(
            ScreenClickListener(this, 2)
        )

        run {
            getSharedPreferences("OPEN_APP", MODE_PRIVATE).getInt("OPEN_APP", 1)

            getSharedPreferences("RATE", MODE_PRIVATE).getInt("RATE", 1)
        }

        // Launch counting logic
        val launches = viewModel.getLaunchCount()
        // The first launch day is recorded only once, when the stored value is 0. The launch count
        // grows by one on every onCreate, however the activity came to be created.
        if (viewModel.getLastLaunchDay() == 0L) {
            viewModel.setLastLaunchDay(System.currentTimeMillis())
        }
        viewModel.setLaunchCount(launches + 1)

        // The watcher is attached here in onCreate, before onStart restores the saved expression,
        // so that restore is evaluated like any other edit.
        binding.inputPanel.expression.setOnTextSizeChangeListener(
            textSizeListener
        )
        binding.inputPanel.expression.addTextChangedListener(expressionWatcher)

        // Text input type and selectable text keep a cursor in the field while the keyboard stays
        // off, and the insert methods read that cursor through selectionStart.
        binding.inputPanel.expression.setRawInputType(InputType.TYPE_CLASS_TEXT)
        binding.inputPanel.expression.setTextIsSelectable(true)


        // ResultObserver receives whatever the watcher posts to resultLiveData; the watcher never
        // writes a computed result to the view itself.
        viewModel.resultLiveData.observe(this, ResultObserver(this))
        binding.toolPanel.textValue6.setOnClickListener(
            clickListener
        )
        binding.toolPanel.textValue5.setOnClickListener(
            clickListener
        )
        binding.toolPanel.textTitle.setOnClickListener(
            clickListener
        )
        binding.toolPanel.textExtra1.setOnClickListener(
            clickListener
        )
        binding.toolPanel.textLabel4.setOnClickListener(
            clickListener
        )
        binding.toolPanel.textValue3.setOnClickListener(
            clickListener
        )
        binding.toolPanel.textLabel3.setOnClickListener(
            clickListener
        )
        binding.toolPanel.textLabel7.setOnClickListener(
            clickListener
        )
        binding.toolPanel.textLabel6.setOnClickListener(
            clickListener
        )
        binding.toolPanel.textExtra2.setOnClickListener(
            clickListener
        )
        binding.toolPanel.textValue2.setOnClickListener(
            clickListener
        )
        binding.toolPanel.textValue4.setOnClickListener(
            clickListener
        )
        binding.toolPanel.textExtra4.setOnClickListener(
            clickListener
        )
        binding.toolPanel.textExtra3.setOnClickListener(
            clickListener
        )
        binding.toolPanel.textValue7.setOnClickListener(
            clickListener
        )
        binding.toolPanel.textLabel1.setOnClickListener(
            clickListener
        )
        binding.toolPanel.textFooter.setOnClickListener(
            clickListener
        )
        binding.toolPanel.textValue1.setOnClickListener(
            clickListener
        )
        binding.keypad.button17.setOnClickListener(clickListener)
        binding.keypad.button5.setOnClickListener(clickListener)
        binding.keypad.button14.setOnClickListener(clickListener)
        binding.keypad.button16.setOnClickListener(clickListener)
        binding.keypad.button4.setOnClickListener(clickListener)
        binding.keypad.button18.setOnClickListener(clickListener)
        binding.keypad.button2.setOnClickListener(clickListener)
        binding.keypad.button1.setOnClickListener(clickListener)
        binding.keypad.button3.setOnClickListener(clickListener)
        binding.keypad.button6.setOnClickListener(clickListener)
        binding.keypad.button8.setOnClickListener(clickListener)
        binding.keypad.button13.setOnClickListener(clickListener)
        binding.keypad.button15.setOnClickListener(clickListener)
        binding.keypad.button7.setOnClickListener(clickListener)

        // textLabel2, textLabel5, button9 to button12 and frameHost each get their own listener
        // type instead of the shared one, built with this activity and an integer.
        binding.toolPanel.textLabel2.setOnClickListener(ClickDispatcher(this, 2))


        // btnDelete, openDrawUp, openLength, openCurrency and padPager are reached with ?., so
        // when the binding holds null for one of them its listener is simply not set.
        binding.btnDelete?.setOnClickListener(
            ButtonClickListener(this, 2)
        )

        binding.openDrawUp?.setOnClickListener(
            com.welvora.ads.billing.ActionClickListener(this, 5)
        )

        binding.openLength?.setOnClickListener(
            com.welvora.ads.iap.ActionClickListener(this, 4)
        )

        binding.openCurrency?.setOnClickListener(
            RoutingClickListener(this, 3)
        )

        binding.toolPanel.textLabel5.setOnClickListener(
            ActionClickListener(this, 1)
        )

        binding.keypad.button11.setOnClickListener(KeypadClickListener(this, 3))

        binding.keypad.button10.setOnClickListener(
            app.ui.listeners.ActionClickListener(this, 1)
        )
        binding.keypad.button9.setOnClickListener(
            NavClickListener(this, 2)
        )
        binding.keypad.button12.setOnClickListener(
            ToggleClickListener(this, 1)
        )

        // Pager callback
        binding.padPager?.pageSelectedCallback =
            BooleanNoOpLambda


        binding.keypad.frameHost.setOnClickListener(
            com.welvora.ads.billing.NavigationClickListener(this, 3)
        )
        // Ad
        val shared =
            getSharedPreferences("checkFirstInstall", MODE_PRIVATE)
        // checkFirstInstall is written as 1 on every onCreate, not only on the first install.
        val sharedAppUpOpen = shared.edit()
        sharedAppUpOpen.putInt("checkFirstInstall", 1).apply()

        // When connected and the d check passes, the interstitials load at once. Otherwise the
        // consent flow runs, and they load only if ads may then be requested.
        if (ConnectivityChecker.isConnected(this) && androidx.media.a_2.d(
                this
            )
        ) startAdFlow() else requestAdPermission()


        val i = this.resources.configuration.orientation
        Admob.getInstance().setOpenActivityAfterShowInterAds(true)
        Log.d("mainlog", "apply Get String:" + (AdConfig.getString(this, "collapse_vs_native_home")))
        // The remote value is trimmed and lowercased before matching, so " Native " selects the
        // native branch. "banner" and any other value, including an empty one, fall through to
        // loadBannerAd.
        when (AdConfig.getString(this, "collapse_vs_native_home").trim().lowercase()) {
            "collap" -> {
                // Collapsible banner: the bottom frame is shown and the top frame hidden. Offline,
                // both the divider and the bottom frame are hidden. Online but with the flag off,
                // no consent, or no network from NetworkChecker, only the divider is hidden and
                // the bottom frame stays visible.
                binding.frameBottom.visibility = View.VISIBLE
                binding.frameTop.visibility = View.GONE
                if (ConnectivityChecker.isConnected(this)) {
                    if (AdConfig.isAdEnabled(this, "collapse_home") && AdsConsentManager.getConsentResult(
                            this
                        )
                    ) {
                        // The NetworkChecker instance is created on first use, before its
                        // availability check is called.
                        if (NetworkChecker.instance == null) {
                            NetworkChecker.instance = NetworkChecker()
                        }
                        if (NetworkChecker.isNetworkAvailable(this)) {
                            Admob.getInstance().loadCollapsibleBannerFloor(
                                this,
                                AdmobApi.getInstance().getListIDByName("collapse_home"),
                                "bottom",
                                BannerAdCallback(this)
                            )
                        } else {
                            binding.dividerTop.visibility = View.GONE
                        }
                    } else {
                        binding.dividerTop.visibility = View.GONE

                    }
                } else {
                    binding.dividerTop.visibility = View.GONE
                    binding.frameBottom.visibility = View.GONE
                }
            }


            "native" -> {
                // Native ad: the top frame is shown and the bottom one hidden. The builder
                // receives its views, a visible shimmer with a hidden ad view, the home ad IDs and
                // a NativeAdCallback, and only then is NativeManagerCustom created from it.
                binding.frameBottom?.visibility = View.GONE
                binding.frameTop?.visibility = View.VISIBLE
                if (ConnectivityChecker.isConnected(this)) {
                    if (AdConfig.isAdEnabled(
                            this,
                            "native_home"
                        ) && AdsConsentManager.getConsentResult(this)
                    ) {
                        if (NetworkChecker.instance == null) {
                            NetworkChecker.instance = NetworkChecker()
                        }
                        if (NetworkChecker.isNetworkAvailable(this)) {
                            val nativeBuilder = NativeAdViewHolder()
                            nativeBuilder.callback = NativeCallback()
                            val adIds = ArrayList<String>()
                            nativeBuilder.adIds = adIds
                            val adLayout = LayoutInflater.from(this)
                                .inflate(R.layout.ads_native_item_home, null)
                            val shimmerLayout = LayoutInflater.from(this)
                                .inflate(R.layout.ads_native_item_home_shimer, null)
                            val frameTop: ViewGroup = binding.frameTop
                            // Existing children are removed first, so running this again does not
                            // stack duplicate ad views in the frame.
                            frameTop.removeAllViews()
                            // Only views of the expected types are placed into the frame
                            if (adLayout is NativeAdView) {
                                Log.d("NativeBuilderCustom", "setLayoutAds: NativeAdView")
                                nativeBuilder.nativeAdView = adLayout
                                frameTop.addView(adLayout)
                            }
                            if (shimmerLayout is ShimmerFrameLayout) {
                                Log.d("NativeBuilderCustom", "setLayoutAds: ShimmerFrameLayout")
                                nativeBuilder.shimmerView = shimmerLayout
                                frameTop.addView(shimmerLayout)
                            }
                            nativeBuilder.shimmerView.visibility = View.VISIBLE
                            nativeBuilder.nativeAdView.visibility = View.GONE
                            // This replaces the NativeCallback assigned earlier, so the builder
                            // reaches the manager with NativeAdCallback.
                            nativeBuilder.callback = NativeAdCallback(this)

                            // The list was handed to the builder while still empty and is filled
                            // here, before the manager is created.
                            AdmobApi.getInstance().getListIDByName("native_home").also {
                                adIds.clear()
                                adIds.addAll(it)
                            }
                            nativeManager = NativeManagerCustom(
                                this,
                                this,
                                nativeBuilder
                            )
                        } else {
                            binding.frameTop.visibility = View.GONE
                        }
                    } else {
                        // With the flag off or no consent, only the top frame is hidden. Offline,
                        // the divider is hidden as well.
                        binding.frameTop.visibility = View.GONE

                    }
                } else {
                    binding.dividerTop.visibility = View.GONE
                    binding.frameTop.visibility = View.GONE
                }
            }

            "banner" -> loadBannerAd()

            else -> {
                loadBannerAd()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Users marked as rated get main_menu2 and everyone else gets main_menu, so which items
        // exist depends on that flag.
        val isRated = getSharedPreferences("data", MODE_PRIVATE).getBoolean("rated", false)
        if (!isRated) {
            menuInflater.inflate(R.menu.main_menu, menu)
        } else {
            menuInflater.inflate(R.menu.main_menu2, menu)
        }
        AdConfig.getTheme(this)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the share branch assigns this.
        var expressionToReturn: String?

        when (item.itemId) {
            // This toggles the angle mode: RAD becomes DEG, and any other value becomes RAD. The
            // icon shows the new mode, using the white variants for themes 9, 12 and 13. The shown
            // result is not recomputed; the new mode applies from the next edit.
            android.R.id.home -> {
                val mode: String? = viewModel.getAngleType()

                val currentTheme = AdConfig.getTheme(this)
                if (currentTheme == 9 || currentTheme == 12 || currentTheme == 13) {
                    if (mode == "RAD") {
                        viewModel.setAngleType(AngleType.DEG)
                        actionBar!!.setHomeAsUpIndicator(R.drawable.ic_deg_white)
                    } else {
                        viewModel.setAngleType(AngleType.RAD)
                        actionBar!!.setHomeAsUpIndicator(R.drawable.ic_rad_white)
                    }
                } else {
                    if (mode == "RAD") {
                        viewModel.setAngleType(AngleType.DEG)
                        actionBar!!.setHomeAsUpIndicator(R.drawable.ic_deg)
                    } else {
                        viewModel.setAngleType(AngleType.RAD)
                        actionBar!!.setHomeAsUpIndicator(R.drawable.ic_rad)
                    }
                }
            }
            R.id.about -> {
                startActivity(Intent(this, AboutScreenActivity::class.java))
                // Whenever this menu starts another screen, the native manager's
                // isOpeningOtherScreen is set, if a manager exists.
                nativeManager?.isOpeningOtherScreen = true
            }
            // The feedback dialog is built from feedback_layout with no title and a transparent
            // window, shown, and then its send button is attached.
            R.id.feedback -> {
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.feedback_layout, null)

                val builder = AlertDialog.Builder(this)
                builder.setView(view)
                val alertDialog = builder.create()

                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                alertDialog.show()

                val etEmail = view.findViewById<View>(R.id.et_feedback_1) as EditText
                val etMsg = view.findViewById<View>(R.id.et_feedback_2) as EditText

                // These boxes hold the subject string and the fields' Editable objects rather than
                // copies of their text. Text typed after this point is therefore still in them
                // when FeedbackSendListener reads them.
                val subject = Ref.ObjectRef<Any?>()
                subject.element = "[Calculator - TVApp] - User feedback"

                val email = Ref.ObjectRef<Any?>()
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
                // When opened from the menu, the rating dialog runs with isInflated false.
                isInflated = false
                showRateDialog()
            }
            R.id.setting -> {
                startActivity(Intent(this, SettingsScreenActivity::class.java))
                nativeManager?.isOpeningOtherScreen = true
            }

            R.id.share -> {
                // App-open ads on resume are switched off for this screen before the chooser
                // opens, so returning from it does not show one. onResume sets them again from the
                // connectivity and d checks.
                AppOpenManager.getInstance()
                    .disableAppResumeWithActivity(MainScreenActivity::class.java)
                val `in` = getInputText()
                // Sharing needs a non-empty input and a result that is numeric once separators are
                // removed. With lastExpression 12 and result "3", the text is "12 = 3". Anything else
                // gives an empty string and the toast.
                expressionToReturn = if (`in`.isNotEmpty()) {
                    val out: String = getResultText()

                    if (out != "" && CalculatorUtils.isValidNumber(
                            CalculatorUtils.removeSeparators(
                                out
                            )
                        )
                    ) {
                        // The shared text uses lastExpression, the last text that passed
                        // validation as typed, so it can differ from the current field text.
                        viewModel.lastExpression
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
                    // isBannerShown records that the chooser was opened; onStop and onResume then
                    // turn it into a single banner reload.
                    nativeManager?.isOpeningOtherScreen = true
                    isBannerShown = true
                } else Toast.makeText(
                    this, getString(R.string.share_error),
                    Toast.LENGTH_SHORT
                ).show()
            }


            R.id.theme -> {
                // The d check decides which theme screen opens: ThemesScreenActivity when it fails
                // and ThemeUpdateActivity when it passes.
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
                // The intro screen receives the main extra with the value ONE.
                intro.putExtra("main", ONE)
                startActivity(intro)
                nativeManager?.isOpeningOtherScreen = true
                bannerManager?.setReloadAds()
            }

        }

        // Every branch falls through to super, whose result is returned even for the items handled
        // here.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onResume() {
        // This runs before super.onResume, and it repeats onCreate's connectivity and d checks on
        // every resume to decide whether app-open ads may show for this screen.
        if (ConnectivityChecker.isConnected(this) && androidx.media.a_2.d(this)) {
            enableAds()
        } else {
            disableAds()
        }
        // The saved theme's background: indexTheme is the theme's place in the pickers' order.
        resources.obtainTypedArray(R.array.themes).let { binding.root.background = it.getDrawable(AdConfig.getTheme(this)); it.recycle() }
        super.onResume()
        // Reload the banner once when coming back after the share chooser was opened
        if (isBannerShown && isCountingLaunches) {
            isBannerShown = false
            isCountingLaunches = false
            bannerManager?.reloadAdNow()
        } else {
            // If the screen was not stopped while the chooser was up, isCountingLaunches stays
            // false. Only the flag is cleared here, with no reload.
            isBannerShown = false
        }
    }

    override fun onStart() {
        super.onStart()
        // A missing key gives an empty expression.
        var arrIn: String = viewModel.appPreference.getString(VALUE_APP_EXPRESSION_STRING, "")
        // The expression is stored without separators, so it is regrouped with the current
        // setting, which may differ from the one in effect when it was saved. showExpression then
        // triggers the watcher and the result is recomputed.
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
        if (currentAnimator != null) {
            currentAnimator!!.end()
        }
        // Separators are removed before saving, so a later change of separator style does not
        // leave old grouping marks in the stored text.
        val expression = CalculatorUtils.removeSeparators(getInputText())
        viewModel.appPreference.putString(VALUE_APP_EXPRESSION_STRING, expression)
        // A stop that follows the share chooser arms the banner reload for the next onResume.
        if (isBannerShown) {
            isCountingLaunches = true
        }

    }

    // Inflates the main screen layout and binds its views; a missing required view throws
    // a NullPointerException naming its resource ID.
    override fun inflateBinding(inflater: LayoutInflater): ActivityMainBinding {
        // The layout is inflated with no parent, and its root must be a ConstraintLayout or the
        // cast below throws.
        val rootView = inflater.inflate(R.layout.activity_main, null, false)
        // Each required view is looked up by ID and cast to its widget type. A missing view throws
        // the NullPointerException shown, and a view of another type throws ClassCastException
        // from the cast.
        val appBar = ViewBindings.findChildViewById<View>(rootView, R.id.appBar) as AppBarLayout?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.appBar)}")
        val banner = ViewBindings.findChildViewById<View>(rootView, R.id.banner)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.banner)}")
        val btnDelete = ViewBindings.findChildViewById<View>(rootView, R.id.btn_delete) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.btn_delete)}")
        // The pad pager has no elvis check, so it may be null and the binding accepts that. The
        // same holds for guideline1, guideline2, llPad, openDrawUp, arrow and cstSinCosTan.
        val calculatorPadViewPager = ViewBindings.findChildViewById<View>(rootView, R.id.calculatorPadViewPager) as CalculatorPadViewPager?
        val clearView = ViewBindings.findChildViewById<View>(rootView, R.id.clearView)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.clearView)}")
        val constraintLayout = rootView as ConstraintLayout
        val frAdsHome = ViewBindings.findChildViewById<View>(rootView, R.id.frAds_home) as FrameLayout?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.frAds_home)}")
        val frBanner = ViewBindings.findChildViewById<View>(rootView, R.id.fr_banner) as FrameLayout?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.fr_banner)}")
        val guideline = ViewBindings.findChildViewById<View>(rootView, R.id.guideline) as Guideline?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.guideline)}")
        val guideline1 = ViewBindings.findChildViewById<View>(rootView, R.id.guideline1) as Guideline?
        val guideline2 = ViewBindings.findChildViewById<View>(rootView, R.id.guideline2) as Guideline?
        val ivUndo = ViewBindings.findChildViewById<View>(rootView, R.id.iv_undo) as AppCompatImageButton?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.iv_undo)}")
        val llPad = ViewBindings.findChildViewById<View>(rootView, R.id.ll_pad) as LinearLayout?
        val lnBanner = ViewBindings.findChildViewById<View>(rootView, R.id.ln_banner) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ln_banner)}")
        val numPad = ViewBindings.findChildViewById<View>(rootView, R.id.numPad)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.numPad)}")
        // Keypad children are searched under numPad, not the root. closeBracket is found before
        // numPad is cast to LinearLayout, and that cast throws if numPad has another type.
        val closeBracket = ViewBindings.findChildViewById<View>(numPad, R.id.closeBracket) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPad.resources.getResourceName(R.id.closeBracket)}")
        val numPadLayout = numPad as LinearLayout
        val decimal = ViewBindings.findChildViewById<View>(numPadLayout, R.id.decimal) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.decimal)}")
        val delete = ViewBindings.findChildViewById<View>(numPadLayout, R.id.delete) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.delete)}")
        val divide = ViewBindings.findChildViewById<View>(numPadLayout, R.id.divide) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.divide)}")
        val eight = ViewBindings.findChildViewById<View>(numPadLayout, R.id.eight) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.eight)}")
        val equal = ViewBindings.findChildViewById<View>(numPadLayout, R.id.equal) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.equal)}")
        // numPad and scientificPad both contain views with the IDs firstRow to fifthRow. Searching
        // under each pad separately keeps the two sets apart.
        val fifthRow = ViewBindings.findChildViewById<View>(numPadLayout, R.id.fifthRow) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.fifthRow)}")
        val firstRow = ViewBindings.findChildViewById<View>(numPadLayout, R.id.firstRow) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.firstRow)}")
        val five = ViewBindings.findChildViewById<View>(numPadLayout, R.id.five) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.five)}")
        val four = ViewBindings.findChildViewById<View>(numPadLayout, R.id.four) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.four)}")
        val fourthRow = ViewBindings.findChildViewById<View>(numPadLayout, R.id.fourthRow) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.fourthRow)}")
        val ivBgCloseBracket = ViewBindings.findChildViewById<View>(numPadLayout, R.id.ivBgCloseBracket) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgCloseBracket)}")
        val ivBgDecimal = ViewBindings.findChildViewById<View>(numPadLayout, R.id.ivBgDecimal) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgDecimal)}")
        val ivBgDelete = ViewBindings.findChildViewById<View>(numPadLayout, R.id.ivBgDelete) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgDelete)}")
        val ivBgDivide = ViewBindings.findChildViewById<View>(numPadLayout, R.id.ivBgDivide) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgDivide)}")
        val ivBgEight = ViewBindings.findChildViewById<View>(numPadLayout, R.id.ivBgEight) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgEight)}")
        val ivBgEqual = ViewBindings.findChildViewById<View>(numPadLayout, R.id.ivBgEqual) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgEqual)}")
        val ivBgFive = ViewBindings.findChildViewById<View>(numPadLayout, R.id.ivBgFive) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgFive)}")
        val ivBgFour = ViewBindings.findChildViewById<View>(numPadLayout, R.id.ivBgFour) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgFour)}")
        val ivBgMinus = ViewBindings.findChildViewById<View>(numPadLayout, R.id.ivBgMinus) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgMinus)}")
        val ivBgMultiply = ViewBindings.findChildViewById<View>(numPadLayout, R.id.ivBgMultiply) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgMultiply)}")
        val ivBgNine = ViewBindings.findChildViewById<View>(numPadLayout, R.id.ivBgNine) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgNine)}")
        val ivBgOne = ViewBindings.findChildViewById<View>(numPadLayout, R.id.ivBgOne) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgOne)}")
        val ivBgOpenBracket = ViewBindings.findChildViewById<View>(numPadLayout, R.id.ivBgOpenBracket) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgOpenBracket)}")
        val ivBgPercent = ViewBindings.findChildViewById<View>(numPadLayout, R.id.ivBgPercent) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgPercent)}")
        val ivBgPlus = ViewBindings.findChildViewById<View>(numPadLayout, R.id.ivBgPlus) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgPlus)}")
        val ivBgSeven = ViewBindings.findChildViewById<View>(numPadLayout, R.id.ivBgSeven) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgSeven)}")
        val ivBgSix = ViewBindings.findChildViewById<View>(numPadLayout, R.id.ivBgSix) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgSix)}")
        val ivBgThree = ViewBindings.findChildViewById<View>(numPadLayout, R.id.ivBgThree) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgThree)}")
        val ivBgTwo = ViewBindings.findChildViewById<View>(numPadLayout, R.id.ivBgTwo) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgTwo)}")
        val ivBgZero = ViewBindings.findChildViewById<View>(numPadLayout, R.id.ivBgZero) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgZero)}")
        val minus = ViewBindings.findChildViewById<View>(numPadLayout, R.id.minus) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.minus)}")
        val multiply = ViewBindings.findChildViewById<View>(numPadLayout, R.id.multiply) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.multiply)}")
        val nine = ViewBindings.findChildViewById<View>(numPadLayout, R.id.nine) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.nine)}")
        val one = ViewBindings.findChildViewById<View>(numPadLayout, R.id.one) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.one)}")
        val openBracket = ViewBindings.findChildViewById<View>(numPadLayout, R.id.openBracket) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.openBracket)}")
        val percent = ViewBindings.findChildViewById<View>(numPadLayout, R.id.percent) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.percent)}")
        val plus = ViewBindings.findChildViewById<View>(numPadLayout, R.id.plus) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.plus)}")
        val rlCloseBracket = ViewBindings.findChildViewById<View>(numPadLayout, R.id.rlCloseBracket) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlCloseBracket)}")
        val rlDecimal = ViewBindings.findChildViewById<View>(numPadLayout, R.id.rlDecimal) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlDecimal)}")
        val rlDelete = ViewBindings.findChildViewById<View>(numPadLayout, R.id.rlDelete) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlDelete)}")
        val rlDivide = ViewBindings.findChildViewById<View>(numPadLayout, R.id.rlDivide) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlDivide)}")
        val rlEight = ViewBindings.findChildViewById<View>(numPadLayout, R.id.rlEight) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlEight)}")
        val rlEqual = ViewBindings.findChildViewById<View>(numPadLayout, R.id.rlEqual) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlEqual)}")
        val rlFive = ViewBindings.findChildViewById<View>(numPadLayout, R.id.rlFive) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlFive)}")
        val rlFour = ViewBindings.findChildViewById<View>(numPadLayout, R.id.rlFour) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlFour)}")
        val rlMinus = ViewBindings.findChildViewById<View>(numPadLayout, R.id.rlMinus) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlMinus)}")
        val rlMultiply = ViewBindings.findChildViewById<View>(numPadLayout, R.id.rlMultiply) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlMultiply)}")
        val rlNine = ViewBindings.findChildViewById<View>(numPadLayout, R.id.rlNine) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlNine)}")
        val rlOne = ViewBindings.findChildViewById<View>(numPadLayout, R.id.rlOne) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlOne)}")
        val rlOpenBracket = ViewBindings.findChildViewById<View>(numPadLayout, R.id.rlOpenBracket) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlOpenBracket)}")
        val rlPercent = ViewBindings.findChildViewById<View>(numPadLayout, R.id.rlPercent) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlPercent)}")
        val rlPlus = ViewBindings.findChildViewById<View>(numPadLayout, R.id.rlPlus) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlPlus)}")
        val rlSeven = ViewBindings.findChildViewById<View>(numPadLayout, R.id.rlSeven) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlSeven)}")
        val rlSix = ViewBindings.findChildViewById<View>(numPadLayout, R.id.rlSix) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlSix)}")
        val rlThree = ViewBindings.findChildViewById<View>(numPadLayout, R.id.rlThree) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlThree)}")
        val rlTwo = ViewBindings.findChildViewById<View>(numPadLayout, R.id.rlTwo) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlTwo)}")
        val rlZero = ViewBindings.findChildViewById<View>(numPadLayout, R.id.rlZero) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlZero)}")
        val secondRow = ViewBindings.findChildViewById<View>(numPadLayout, R.id.secondRow) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.secondRow)}")
        val seven = ViewBindings.findChildViewById<View>(numPadLayout, R.id.seven) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.seven)}")
        val six = ViewBindings.findChildViewById<View>(numPadLayout, R.id.six) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.six)}")
        val thirdRow = ViewBindings.findChildViewById<View>(numPadLayout, R.id.thirdRow) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.thirdRow)}")
        val three = ViewBindings.findChildViewById<View>(numPadLayout, R.id.three) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.three)}")
        val two = ViewBindings.findChildViewById<View>(numPadLayout, R.id.two) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.two)}")
        val vCloseBracket = ViewBindings.findChildViewById<View>(numPadLayout, R.id.vCloseBracket)
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.vCloseBracket)}")
        val vDelete = ViewBindings.findChildViewById<View>(numPadLayout, R.id.vDelete)
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.vDelete)}")
        val vDivide = ViewBindings.findChildViewById<View>(numPadLayout, R.id.vDivide)
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.vDivide)}")
        val vDivide2 = ViewBindings.findChildViewById<View>(numPadLayout, R.id.vDivide2)
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.vDivide2)}")
        val vEqual = ViewBindings.findChildViewById<View>(numPadLayout, R.id.vEqual)
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.vEqual)}")
        val vMinus = ViewBindings.findChildViewById<View>(numPadLayout, R.id.vMinus)
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.vMinus)}")
        val vMultiply = ViewBindings.findChildViewById<View>(numPadLayout, R.id.vMultiply)
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.vMultiply)}")
        val vOpenBracket = ViewBindings.findChildViewById<View>(numPadLayout, R.id.vOpenBracket)
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.vOpenBracket)}")
        val vPlus = ViewBindings.findChildViewById<View>(numPadLayout, R.id.vPlus)
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.vPlus)}")
        val zero = ViewBindings.findChildViewById<View>(numPadLayout, R.id.zero) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.zero)}")
        // The keypad root is passed twice, once as the binding root and once as a named field. The
        // arguments are positional, so their order must follow ToolPanelBinding's constructor.
        val toolPanelBinding = ToolPanelBinding(numPadLayout,
            closeBracket,
            numPadLayout,
            decimal,
            delete,
            divide,
            eight,
            equal,
            five,
            four,
            ivBgCloseBracket,
            ivBgDecimal,
            ivBgDelete,
            ivBgDivide,
            ivBgEight,
            ivBgEqual,
            ivBgFive,
            ivBgFour,
            ivBgMinus,
            ivBgMultiply,
            ivBgNine,
            ivBgOne,
            ivBgOpenBracket,
            ivBgPercent,
            ivBgPlus,
            ivBgSeven,
            ivBgSix,
            ivBgThree,
            ivBgTwo,
            ivBgZero,
            minus,
            multiply,
            nine,
            one,
            openBracket,
            percent,
            plus,
            rlCloseBracket,
            rlDecimal,
            rlDelete,
            rlDivide,
            rlEight,
            rlEqual,
            rlFive,
            rlFour,
            rlMinus,
            rlMultiply,
            rlNine,
            rlOne,
            rlOpenBracket,
            rlPercent,
            rlPlus,
            rlSeven,
            rlSix,
            rlThree,
            rlTwo,
            rlZero,
            seven,
            six,
            three,
            two,
            vCloseBracket,
            vDelete,
            vDivide,
            vDivide2,
            vEqual,
            vMinus,
            vMultiply,
            vOpenBracket,
            vPlus,
            zero)
        val openCurrency = ViewBindings.findChildViewById<View>(rootView, R.id.open_currency) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.open_currency)}")
        val openDrawUp = ViewBindings.findChildViewById<View>(rootView, R.id.open_draw_up) as AppCompatButton?
        val openLength = ViewBindings.findChildViewById<View>(rootView, R.id.open_length) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.open_length)}")
        // The expression and result fields are CalculatorEditText views inside resultPad, and
        // EditorBinding receives resultPad both as its root and as a field.
        val resultPadLayout = ViewBindings.findChildViewById<View>(rootView, R.id.resultPad) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.resultPad)}")
        val expression = ViewBindings.findChildViewById<View>(resultPadLayout, R.id.expression) as CalculatorEditText?
                ?: throw NullPointerException("Missing required view with ID: ${resultPadLayout.resources.getResourceName(R.id.expression)}")
        val result = ViewBindings.findChildViewById<View>(resultPadLayout, R.id.result) as CalculatorEditText?
                ?: throw NullPointerException("Missing required view with ID: ${resultPadLayout.resources.getResourceName(R.id.result)}")
        val editorBinding = EditorBinding(resultPadLayout, resultPadLayout,expression,result)
        val scientificPad = ViewBindings.findChildViewById<View>(rootView, R.id.scientificPad)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.scientificPad)}")
        // Scientific keys are searched under scientificPad. acos, arrow, arrowFrame, asin and atan
        // are found before the cast to ConstraintLayout; the rest are found through the cast
        // reference, which is the same view.
        val acos = ViewBindings.findChildViewById<View>(scientificPad, R.id.acos) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPad.resources.getResourceName(R.id.acos)}")
        val arrow = ViewBindings.findChildViewById<View>(scientificPad, R.id.arrow) as ImageView?
        val arrowFrame = ViewBindings.findChildViewById<View>(scientificPad, R.id.arrowFrame) as FrameLayout?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPad.resources.getResourceName(R.id.arrowFrame)}")
        val asin = ViewBindings.findChildViewById<View>(scientificPad, R.id.asin) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPad.resources.getResourceName(R.id.asin)}")
        val atan = ViewBindings.findChildViewById<View>(scientificPad, R.id.atan) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPad.resources.getResourceName(R.id.atan)}")
        val scientificPadLayout = scientificPad as ConstraintLayout
        val cos = ViewBindings.findChildViewById<View>(scientificPadLayout, R.id.cos) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.cos)}")
        val cstSinCosTan = ViewBindings.findChildViewById<View>(scientificPadLayout, R.id.cst_sin_cos_tan) as ConstraintLayout?
        val cubeRoot = ViewBindings.findChildViewById<View>(scientificPadLayout, R.id.cubeRoot) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.cubeRoot)}")
        val exponential = ViewBindings.findChildViewById<View>(scientificPadLayout, R.id.exponential) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.exponential)}")
        val factorial = ViewBindings.findChildViewById<View>(scientificPadLayout, R.id.factorial) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.factorial)}")
        val fifthRow2 = ViewBindings.findChildViewById<View>(scientificPadLayout, R.id.fifthRow) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.fifthRow)}")
        val firstRow2 = ViewBindings.findChildViewById<View>(scientificPadLayout, R.id.firstRow) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.firstRow)}")
        val fourthRow2 = ViewBindings.findChildViewById<View>(scientificPadLayout, R.id.fourthRow) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.fourthRow)}")
        val log = ViewBindings.findChildViewById<View>(scientificPadLayout, R.id.log) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.log)}")
        val memoryAdd = ViewBindings.findChildViewById<View>(scientificPadLayout, R.id.memoryAdd) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.memoryAdd)}")
        val memoryRestore = ViewBindings.findChildViewById<View>(scientificPadLayout, R.id.memoryRestore) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.memoryRestore)}")
        val memoryStore = ViewBindings.findChildViewById<View>(scientificPadLayout, R.id.memoryStore) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.memoryStore)}")
        val memorySub = ViewBindings.findChildViewById<View>(scientificPadLayout, R.id.memorySub) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.memorySub)}")
        val naturalLog = ViewBindings.findChildViewById<View>(scientificPadLayout, R.id.naturalLog) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.naturalLog)}")
        val pi = ViewBindings.findChildViewById<View>(scientificPadLayout, R.id.pi) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.pi)}")
        val power = ViewBindings.findChildViewById<View>(scientificPadLayout, R.id.power) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.power)}")
        val secondRow2 = ViewBindings.findChildViewById<View>(scientificPadLayout, R.id.secondRow) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.secondRow)}")
        val sin = ViewBindings.findChildViewById<View>(scientificPadLayout, R.id.sin) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.sin)}")
        val squareRoot = ViewBindings.findChildViewById<View>(scientificPadLayout, R.id.squareRoot) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.squareRoot)}")
        val tan = ViewBindings.findChildViewById<View>(scientificPadLayout, R.id.tan) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.tan)}")
        val thirdRow2 = ViewBindings.findChildViewById<View>(scientificPadLayout, R.id.thirdRow) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.thirdRow)}")
        // The arguments are positional again and must follow ButtonPadBinding's constructor order.
        // cstSinCosTan may be null here.
        val buttonPadBinding = ButtonPadBinding(scientificPadLayout,
            acos,
            arrowFrame,
            asin,
            atan,
            cos,
            cstSinCosTan,
            cubeRoot,
            exponential,
            factorial,
            fifthRow2,
            fourthRow2,
            log,
            memoryAdd,
            memoryRestore,
            memoryStore,
            memorySub,
            naturalLog,
            pi,
            power,
            secondRow2,
            sin,
            squareRoot,
            tan,
            thirdRow2)
        val toolbar = ViewBindings.findChildViewById<View>(rootView, R.id.toolbar) as MaterialToolbar?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.toolbar)}")
        // The main binding takes the root ConstraintLayout twice, plus the three sub-bindings
        // built above, in constructor order.
        val binding = ActivityMainBinding(constraintLayout,
            appBar,
            banner,
            btnDelete,
            calculatorPadViewPager,
            clearView,
            constraintLayout,
            frAdsHome,
            frBanner,
            ivUndo,
            llPad,
            toolPanelBinding,
            openCurrency,
            openDrawUp,
            openLength,
            editorBinding,
            buttonPadBinding,
            toolbar)
        // The caller receives the binding as the ActivityMainBinding type of
        // BaseActivity.
        return binding
    }

    /**
     * This returns the field text with value spliced in at the cursor but does not write it back;
     * the caller does. For example, text 12+3 with the cursor at 2 and value 5 gives 125+3. The
     * cursor must lie between 0 and the text length, or substring throws. The static
     * CalculatorEditText fields record the anchor, an offset of 1 and mode 0.
     */
    fun insertValueAtCursor(value: String): String {
        val start: Int = binding.inputPanel.expression.selectionStart
        val editableValue = binding.inputPanel.expression.text.toString()
        CalculatorEditText.selectionAnchor = start
        // The three insert methods differ only in this offset (1, the value's length or 5), which
        // CalculatorEditText reads together with the anchor and mode.
        CalculatorEditText.selectionOffset = 1
        CalculatorEditText.selectionMode = 0
        val leftValue = editableValue.substring(0, start)
        val rightValue = editableValue.substring(start, editableValue.length)
        return leftValue + value + rightValue
    }

    /**
     * This is the same splice, but the offset is the inserted length. For example, a
     * three-character value inserted at cursor 4 stores anchor 4 and offset 3.
     */
    fun insertOperatorAtCursor(value: String): String {
        val start: Int = binding.inputPanel.expression.selectionStart
        val editableValue = binding.inputPanel.expression.text.toString()
        CalculatorEditText.selectionAnchor = start
        CalculatorEditText.selectionOffset = value.length
        CalculatorEditText.selectionMode = 0
        val leftValue = editableValue.substring(0, start)
        val rightValue = editableValue.substring(start, editableValue.length)
        return leftValue + value + rightValue
    }

    /**
     * This is the same splice with a fixed offset of 5, whatever the length of value.
     */
    fun insertFunctionAtCursor(value: String): String {
        val start: Int = binding.inputPanel.expression.selectionStart
        val editableValue = binding.inputPanel.expression.text.toString()
        CalculatorEditText.selectionAnchor = start
        CalculatorEditText.selectionOffset = 5
        CalculatorEditText.selectionMode = 0
        val leftValue = editableValue.substring(0, start)
        val rightValue = editableValue.substring(start, editableValue.length)
        return leftValue + value + rightValue
    }

    /**
     * The text is trimmed, so an expression made only of spaces counts as empty when sharing.
     */
    fun getInputText(): String {
        return binding.inputPanel.expression.text.toString().trim()
    }

    /**
     * This is the trimmed text of the result view, still carrying any grouping separators; sharing
     * removes them before its number check.
     */
    fun getResultText(): String {
        return binding.inputPanel.result.text.toString().trim()
    }

    fun getResultView(): CalculatorEditText {
        return binding.inputPanel.result
    }

    /**
     * This reads one color attribute, colorError when isError is true and textDisable otherwise,
     * from a TypedArray that is recycled before returning. An unresolved attribute gives 0. The
     * watcher calls it with false before each evaluation.
     */
    fun resolveDisplayColor(isError: Boolean): Int {
        val outValue = TypedValue()
        val resultSecond = if (isError) {
            obtainStyledAttributes(outValue.data, intArrayOf(R.attr.colorError))
        } else {
            obtainStyledAttributes(outValue.data, intArrayOf(R.attr.textDisable))
        }
        val color = resultSecond.getColor(0, 0)
        resultSecond.recycle()
        return color
    }

    fun loadBannerAd() {
        // The bottom frame is shown and the top frame hidden before any check, so the later
        // branches only hide parts of this layout.
        binding.frameBottom?.visibility = View.VISIBLE
        binding.frameTop?.visibility = View.GONE
        if (ConnectivityChecker.isConnected(this)) {
            // Online with banner_all on, a BannerBuilder gets callbacks that log home_banner_click
            // and home_banner_view, and BannerManager is created from it. With the flag off, the
            // banner is hidden and only the divider goes. Offline, both the divider and the bottom
            // frame are hidden.
            if (AdConfig.isAdEnabled(this, "banner_all")) {
                val typeApi = BannerBuilder().isIdApi()
                typeApi.setCallBack(object : BannerCallBack() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                        AnalyticsLogger.logEvent(
                            this@MainScreenActivity,
                            "home_banner_click"
                        )
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        AnalyticsLogger.logEvent(
                            this@MainScreenActivity,
                            "home_banner_view"
                        )
                    }
                })
                bannerManager = BannerManager(this, this, typeApi)
            } else {
                Admob.getInstance().hideBanner(this)
                binding.dividerTop.visibility = View.GONE
            }
        } else {
            binding.dividerTop.visibility = View.GONE
            binding.frameBottom!!.visibility = View.GONE
        }
    }

    /**
     * With consent given, the interstitials that the screens opened from here show are loaded.
     */
    fun startAdFlow() {
        AdmobApi.getInstance().loadInterAll(this)
    }

    /**
     * Asks for consent; the ads start once it is given.
     */
    fun requestAdPermission() {
        AdsConsentManager(this).requestUMP { canRequestAds -> if (canRequestAds) startAdFlow() }
    }

    /**
     * App-open ads on returning to this screen are allowed only while ads are.
     */
    fun enableAds() {
        AppOpenManager.getInstance().enableAppResumeWithActivity(MainScreenActivity::class.java)
    }

    /**
     * onResume calls this when the device is offline or the d check fails; the share item makes
     * the same call directly before opening the chooser.
     */
    fun disableAds() {
        AppOpenManager.getInstance().disableAppResumeWithActivity(MainScreenActivity::class.java)
    }
}

/**
 * This is the preference key under which onStop saves the expression, without separators, and
 * onStart restores it.
 */
const val VALUE_APP_EXPRESSION_STRING = "app_expression_string"

/**
 * This is the value of the main extra sent to the intro screen by the tutorial menu item.
 */
const val ONE = 1
