package com.calculator.simplecalculator.basiccalculator.ui.main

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
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.core.app.ActivityCompat
import androidx.core.app.c_2
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.welvora.ads.callback.NativeCallback
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import com.calculator.simplecalculator.basiccalculator.BuildConfig
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.history.viewmodel.HistoryViewModel
import com.calculator.simplecalculator.basiccalculator.ui.main.viewmodel.MainViewModel
import com.calculator.simplecalculator.basiccalculator.util.NativeManagerCustom
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import app.ui.binding.ActivityMainBinding
import databinding.DialogExitAppBinding
import app.ui.ClickDispatcher
import clicks.ButtonClickListener
import app.listeners.ScreenClickListener
import splash.ActionClickListener
import app.splash.ConnectivityChecker
import app.splash.KeypadClickListener
import app.splash.RoutingClickListener
import listeners.KeyClickListener
import app.ui.listeners2.NavClickListener
import app.ui.listeners2.ToggleClickListener
import base.BaseViewBindingActivity
import base.BannerAdCallback
import base.BooleanNoOpLambda
import base.HistoryListObserver
import base.MainScreenClickListener
import base.MemoryObserver
import base.NativeAdCallback
import settings.prefs.AdConfig
import settings.prefs.AnalyticsLogger
import settings.prefs.EdgeToEdgeHelper
import settings.prefs.NativeAdViewHolder
import helpers.NetworkChecker
import tutorial.TutorialDialog

class MainScreenActivity : BaseViewBindingActivity<ActivityMainBinding>() {

    private var nativeManager: NativeManagerCustom? = null
    private var isInflated = false

    val viewModel: MainViewModel by viewModels()
    private val historyViewModel: HistoryViewModel by viewModels()
    private var lastCount: Int = 0

    private var currentText: String = ""
    private var resultText: String = ""

    private var actionBar: ActionBar? = null

    private var savedColor: Int? = null

    private val permissionHelper: c_2 = c_2(this)
    private val clickListener: MainScreenClickListener = MainScreenClickListener(this)

    /**
     * Despite its name, this is a TextWatcher on the expression field. Only afterTextChanged does
     * work; the other two callbacks are intentionally empty.
     */
    private val backCallback = object : TextWatcher {
        override fun afterTextChanged(s: android.text.Editable?) {
            val txt = s?.toString() ?: ""
            if (txt.isEmpty()) {
                AppLogger.clearExpressionTimestamp()
                PermissionHelper.clearCurrentExpression()

            } else {
                AppLogger.setExpressionTimestamp()
                PermissionHelper.setCurrentExpression(txt)

            }
            // Every edit clears the output, including the edit that empties the field, so the
            // shown result is always cleared by a change in the expression.
            viewModel.outputAllClear()
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }
    }

    // -----------------------------------------------------------
    // Dialogs
    // -----------------------------------------------------------

    fun showExitDialog() {
        val view = layoutInflater.inflate(R.layout.dialog_exit_app, null, false)


        val binding = DialogExitAppBinding.bind(view)
        Dialog(this).apply {
            setContentView(binding.root)
            val width = WindowManager.LayoutParams.WRAP_CONTENT
            val height = WindowManager.LayoutParams.WRAP_CONTENT
            window?.let {
                it.setLayout(width, height)
                window!!.setBackgroundDrawableResource(android.R.color.transparent)
            }
            show()
            // Tapping outside the exit dialog dismisses it without leaving the app.
            setCanceledOnTouchOutside(true)
            binding.txtOk.setOnClickListener {
                // finishAffinity also closes the activities below this one that share its task
                // affinity.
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
        // The dialog is 90% of the screen width. For example, 1080 px wide gives 972 px.
        val dialogWidth = (displayMetrics.widthPixels * 0.9).toInt()
        dialogRate.window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        val txtCancel: TextView = view.findViewById(R.id.tv_notnow)
        val btnRate: TextView = view.findViewById(R.id.btn_rate)
        val imgRate: ImageView = view.findViewById(R.id.img_rate)
        val ratingBar: RatingBar = view.findViewById(R.id.rtb)
        // The cast throws ClassCastException if the bar's progress drawable is not a
        // LayerDrawable. The layer at index 1 is tinted white with SRC_ATOP.
        val layerDrawable = ratingBar.progressDrawable as LayerDrawable
        val startDrawable = layerDrawable.getDrawable(1)
        startDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        // Only changes made by the user are handled, not rating changes made in code. Each whole
        // rating from 1 to 5 hides "not now". Ratings 1 and 2 show the "not satisfied" label and
        // background, and 3 to 5 show the "rate" ones. Any other value matches no branch and
        // leaves the dialog unchanged.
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

        btnRate.setOnClickListener {
            val selectedRating = ratingBar.rating
            // Ratings above 3 open the store listing and 3 or less open an email draft. A
            // non-whole rating such as 3.5 would also go to the store.
            if (selectedRating > 3) {
                try {
                    val packageName = packageName
                    // The market scheme needs an installed store app. If no activity handles it,
                    // ActivityNotFoundException switches to the web listing for the same package
                    // name.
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

                try {

                    // Subject and body are percent-encoded so spaces, newlines and '&' in the
                    // device block cannot end the mailto query early.
                    val uri = "mailto:$emailto?subject=${Uri.encode(subject)}&body=${
                        Uri.encode(
                            finalBody
                        )
                    }".toUri()
                    // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle
                    // mailto.
                    val intent = Intent(Intent.ACTION_SENDTO, uri)

                    startActivity(Intent.createChooser(intent, "Send feedback via..."))

                } catch (e: Exception) {

                    // Any failure to start the chooser is reported in a long toast with the
                    // exception message.
                    Toast.makeText(this, "Không thể mở ứng dụng Email: ${e.message}", Toast.LENGTH_LONG).show()
                }
            }
            // Dismiss dialog only if rating > 3
            if (selectedRating > 3) {
                dialogRate.dismiss()
            }
        }
        dialogRate.show()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        val prefs = getSharedPreferences("data", MODE_PRIVATE)
        val alreadyRated = prefs.getBoolean("rated", false)
        if (!alreadyRated) {
            val count = prefs.getInt("counts", 1)
            // The rate dialog appears only when the stored count is exactly 6 or 10 and "rated" is
            // false. A missing count reads as 1. The return stops the exit dialog from also
            // opening on that press.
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
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.enable(this)

        AnalyticsLogger.logEvent(this, "home_view")
        val window = window
        if (window != null) {
            val background = resources.getDrawable(R.drawable.statusbar)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = resources.getColor(android.R.color.transparent)
            window.setBackgroundDrawable(background)
        }
        val prefs = getSharedPreferences("data", MODE_PRIVATE)
        val showTutorial = prefs.getBoolean("isFirstUseApp", true)

        // The tutorial needs both the first-use flag (true when the key is absent) and the remote
        // "test_tutorial" switch.
        if (showTutorial && AdConfig.isEnabled(this, "test_tutorial")) {
            TutorialDialog()
                .show(supportFragmentManager, TutorialDialog().tag)
        }
        // Styles 12 and 13 use the grey undo icon and every other style uses the default one.
        if ((AdConfig.getStyle(this)) == 12 || (AdConfig.getStyle(this)) == 13) {
            binding.buttonMenu.background = resources.getDrawable(R.drawable.ic_undo_select_svg_grey_2)
        } else {
            binding.buttonMenu.background = resources.getDrawable(R.drawable.ic_undo)
        }
        // A failure while observing history is printed and does not stop onCreate.
        try {
            historyViewModel.historyLiveData.observe(
                this,
                HistoryListObserver(this)
            )
        } catch (e: Exception) {
            e.printStackTrace()

        }

        try {
            setSupportActionBar(binding.toolbar)
            actionBar = supportActionBar
            // Without a support action bar the !! throws, and the catch below skips the rest of
            // the toolbar setup.
            actionBar!!.setDisplayHomeAsUpEnabled(true)
            actionBar!!.setDisplayShowHomeEnabled(true)
            // Only the exact string "RAD" selects the radian icon. Anything else shows the degree
            // icon.
            if (viewModel.getAngleType() == "RAD") {
                actionBar!!.setHomeAsUpIndicator(R.drawable.ic_rad)
            } else {
                actionBar!!.setHomeAsUpIndicator(R.drawable.ic_deg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Result touch drag
        binding.inputPanel.inputField.movementMethod = null

        // Result touch click

        binding.inputPanel.inputField.showSoftInputOnFocus = false
        binding.inputPanel.inputField.setOnClickListener(
            ScreenClickListener(this, 2)
        )

        run {
            getSharedPreferences("OPEN_APP", MODE_PRIVATE).getInt("OPEN_APP", 1)

            getSharedPreferences("RATE", MODE_PRIVATE).getInt("RATE", 1)
        }

        // Launch counting logic
        val launches = viewModel.getLaunchCount()
        // The first-launch timestamp is stored only while the saved value is 0, so later launches
        // keep the original time.
        if (viewModel.getLastDayLaunchCount() == 0L) {
            viewModel.setLastDayLaunchCount(System.currentTimeMillis())
        }
        // The count goes up each time onCreate runs.
        viewModel.setLaunchCount(launches + 1)

        binding.inputPanel.inputField.setOnTextSizeChangeListener(
            permissionHelper
        )
        binding.inputPanel.inputField.addTextChangedListener(backCallback)

        binding.inputPanel.inputField.setRawInputType(InputType.TYPE_CLASS_TEXT)
        binding.inputPanel.inputField.setTextIsSelectable(true)


        viewModel.memoryLiveData.observe(this, MemoryObserver(this))
        // One listener instance handles all of these views, so the clicked view passed to onClick
        // is the only thing that tells them apart.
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

        binding.toolPanel.textLabel2.setOnClickListener(ClickDispatcher(this, 2))


        // These binding fields are nullable, so some layouts lack these views and the safe calls
        // skip them there.
        binding.buttonPrimary?.setOnClickListener(
            ButtonClickListener(this, 2)
        )

        binding.buttonOptional?.setOnClickListener(
            com.welvora.ads.billing.ActionClickListener(this, 5)
        )

        binding.buttonEquals?.setOnClickListener(
            com.welvora.ads.iap.ActionClickListener(this, 4)
        )

        binding.buttonClear?.setOnClickListener(
            RoutingClickListener(this, 3)
        )

        binding.toolPanel.textLabel5.setOnClickListener(
            ActionClickListener(this, 1)
        )

        binding.keypad.button11.setOnClickListener(KeypadClickListener(this, 3))

        binding.keypad.button10.setOnClickListener(
            KeyClickListener(this, 1)
        )
        binding.keypad.button9.setOnClickListener(
            NavClickListener(this, 2)
        )
        binding.keypad.button12.setOnClickListener(
            ToggleClickListener(this, 1)
        )

        // Pager callback
        binding.padPager?.pageSelectedCallback =
            BooleanNoOpLambda()


        binding.keypad.frameHost.setOnClickListener(
            com.welvora.ads.billing.NavigationClickListener(this, 3)
        )
        // Ad
        val shared =
            getSharedPreferences("checkFirstInstall", MODE_PRIVATE)
        val sharedAppUpOpen = shared.edit()
        // The value 1 is written on every launch, not only the first.
        sharedAppUpOpen.putInt("checkFirstInstall", 1).apply()

        // The ad flow starts only when connected and the second check on this activity passes.
        // Otherwise requestAdPermission runs instead.
        if (ConnectivityChecker.isConnected(this) && androidx.media.a_2.d(
                this
            )
        ) startAdFlow() else requestAdPermission()


        val i = this.resources.configuration.orientation
        Admob.getInstance().setOpenActivityAfterShowInterAds(true)
        Log.d("mainlog", "apply Get String:" + (AdConfig.getString(this, "collapse_vs_native_home")))
        // The remote value is trimmed and lowercased, so " Native " still matches. "banner" and
        // any unrecognized value both load the banner.
        when (AdConfig.getString(this, "collapse_vs_native_home").trim().lowercase()) {
            "collap" -> {
                binding.frameBottom.visibility = View.VISIBLE
                binding.frameTop.visibility = View.GONE
                if (ConnectivityChecker.isConnected(this)) {
                    // A collapsible banner needs connectivity, the remote flag and consent. If any
                    // of these fails, the top divider is hidden.
                    if (AdConfig.isAdEnabled(this, "collapse_home") && AdsConsentManager.getConsentResult(
                            this
                        )
                    ) {
                        // The shared NetworkChecker is created on first use before
                        // isNetworkAvailable is called.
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
                    binding.frameTop.visibility = View.GONE
                }
            }


            "native" -> {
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
                            // The builder is given this same list instance while it is still
                            // empty. The ids are filled in later with clear and addAll instead of
                            // a new list, so the builder sees them through the reference it
                            // already holds.
                            val adIds = ArrayList<String>()
                            nativeBuilder.adIds = adIds
                            val adLayout = LayoutInflater.from(this)
                                .inflate(R.layout.ads_native_item_home, null)
                            val shimmerLayout = LayoutInflater.from(this)
                                .inflate(R.layout.ads_native_item_home_shimer, null)
                            val frameTop: ViewGroup = binding.frameTop
                            // The frame is emptied first so running this again does not stack a
                            // second ad and shimmer view.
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
                            // The shimmer starts visible and the ad view hidden.
                            nativeBuilder.shimmerView.visibility = View.VISIBLE
                            nativeBuilder.nativeAdView.visibility = View.GONE
                            // This replaces the NativeCallback assigned when the builder was
                            // created, so only NativeAdCallback(this) stays attached.
                            nativeBuilder.callback = NativeAdCallback(this)

                            AdmobApi.getInstance().getListIDByName("native_home").also {
                                adIds.clear()
                                adIds.addAll(it)
                            }
                            // The manager is kept in a field so it stays referenced for the
                            // activity's lifetime.
                            nativeManager = NativeManagerCustom(
                                this,
                                this,
                                nativeBuilder
                            )
                        } else {
                            binding.frameTop.visibility = View.GONE
                        }
                    } else {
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


    companion object {
        /**
         * This flag is in the companion object, so all instances in the process share it.
         */
        var isCountingLaunches = false
    }
}
