/*
 * Shows a three-page tutorial dialog that cannot be cancelled, with an optional native ad and a
 * row of page dots. onViewCreated fills tutorialImages and hands them to the pager adapter. It
 * then registers a page callback that toggles the buttons, logs analytics events and redraws the
 * dots through updateDots. Pages change only through the Back and Next buttons and one automatic
 * jump to the last page and back. Closing through ivClose or tvStarted stores isFirstUseApp =
 * false in the "data" preferences before dismissing.
 */
package tutorial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.AdsConsentManager
import com.welvora.ads.util.manager.native_ad.NativeBuilder
import com.welvora.ads.util.manager.native_ad.NativeManager
import com.calculator.simplecalculator.basiccalculator.R

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import settings.prefs.AdConfig
import settings.prefs.AnalyticsLogger
import settings.prefs.setOnClickAction
import settings.prefs.ViewExtensions.setVisible
import databinding.DialogTutorialBinding
import app.splash.ConnectivityChecker

class TutorialDialog : DialogFragment() {

    lateinit var binding: DialogTutorialBinding

    /**
     * Filled in onViewCreated with three drawable ids. Its size sets the dot count, so updateDots
     * draws nothing while the list is empty.
     */
    val tutorialImages: ArrayList<Int> = arrayListOf()

    /**
     * Stays true until the first onPageSelected call, which skips updateDots and then clears it.
     */
    var isFirstPage = true

    /**
     * Rebuilds the dot row from scratch on each call, with one ImageView per tutorial image. Only
     * the dot at currentPosition uses the selected drawable. For example, with 3 images and
     * position 1, the dots are plain, selected, plain. A position outside 0..size-1 leaves every
     * dot plain.
     */
    fun updateDots(currentPosition: Int) {
        binding.layoutDots.removeAllViews()

        val dotCount = tutorialImages.size
        for (i in 0 until dotCount) {
            val dot = ImageView(requireContext())
            if (i == currentPosition) {
                dot.setImageResource(R.drawable.ic_dots_tutor_select)
            } else {
                dot.setImageResource(R.drawable.ic_dots_tutor)
            }
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Margins are raw pixels, 8 on each side, which puts 16 px between adjacent dots.
            params.setMargins(8, 0, 8, 0)
            binding.layoutDots.addView(dot, params)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because the style must be set before the dialog is created. It removes
        // the default frame.
        setStyle(STYLE_NO_FRAME, R.style.BaseDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        // Neither the back key nor an outside tap closes the dialog, so ivClose and tvStarted are
        // the only ways to dismiss it.
        dialog?.setCancelable(false)

        val ctx = requireContext()
        // All three checks must pass. The && stops at the first false, so consent and connectivity
        // are not queried when the config entry is off.
        val showTutorialNative =
            AdConfig.isEnabled(ctx, "native_tutorial") &&
                    AdsConsentManager.getConsentResult(ctx) &&
                    ConnectivityChecker.isConnected(ctx)
        if (showTutorialNative) {
            binding.frAds.visibility = View.VISIBLE
            val builder =
                NativeBuilder(
                    requireContext(),
                    binding.frAds,
                    R.layout.shimmer_ads_small,
                    R.layout.layout_ads_small,
                    R.layout.layout_ads_small
                )
            builder.setListIdAd(AdmobApi.getInstance().getListIDByName("native_tutorial"))
            NativeManager(requireActivity(), this, builder).setAlwaysReloadOnResume(true)
        } else {
            binding.frAds.visibility = View.GONE
            // Empties the ad frame so no earlier views remain in it.
            binding.frAds.removeAllViews()
        }

        updateDots(0)

        tutorialImages.add(R.drawable.tutor_1)
        tutorialImages.add(R.drawable.tutor_2)
        tutorialImages.add(R.drawable.tutor_3)

        // Runs in the view lifecycle scope, so the 3-second reveal of Next is cancelled if the
        // view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(3000)
            setVisible(binding.tvNext, true)
        }

        binding.ivClose.setOnClickListener {
            // apply writes asynchronously, and dismiss does not wait for the write to finish.
            with(requireContext().getSharedPreferences("data", Context.MODE_PRIVATE).edit()) {
                putBoolean("isFirstUseApp", false)
                apply()
            }
            dismiss()
        }
        binding.tvNext.setOnClickAction {
            // ViewPager2 clamps the index, so Next on the last page or Back on the first page
            // stays on the same page.
            binding.vpTutorial.currentItem += 1
        }
        binding.tvBack.setOnClickAction {
            binding.vpTutorial.currentItem -= 1
        }
        binding.tvStarted.setOnClickAction {
            with(requireContext().getSharedPreferences("data", Context.MODE_PRIVATE).edit()) {
                putBoolean("isFirstUseApp", false)
                apply()
            }
            dismiss()
        }

        // Keeps the initial page jumps below from logging view events
        var flagTracking = true
        val pager = binding.vpTutorial
        // With swiping disabled, pages change only through the buttons and the jump below.
        pager.isUserInputEnabled = false
        // Copies the ids into the adapter's own list, after tutorialImages holds all three.
        val adapter = TutorialPagerAdapter(requireContext()).apply {
            pages.clear()
            pages.addAll(tutorialImages)
            notifyDataSetChanged()
        }
        pager.adapter = adapter

        // Jumps to the last page, then back to the first one
        MainScope().launch {
            // MainScope launches on the main dispatcher, so this runs after onViewCreated returns.
            // The callback registered below therefore receives both moves.
            pager.setCurrentItem(2)
            delay(150)
            pager.setCurrentItem(0)
        }

        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The first selection this callback receives does not redraw the dots. The first
            // arrival at page 2 logs nothing and clears flagTracking. After that, selecting pages
            // 0 and 2 logs their view events.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.tvBack.visibility = View.INVISIBLE
                        binding.tvNext.text = getString(R.string.next)
                        setVisible(binding.lnDots, true)
                        setVisible(binding.tvStarted, false)
                        setVisible(binding.ivClose, false)
                        if (!flagTracking) {
                            AnalyticsLogger.logEvent(requireContext(), "home_tutorial_1_view")
                        }
                    }

                    1 -> {
                        setVisible(binding.tvBack, true)
                        binding.tvNext.text = getString(R.string.next)
                        setVisible(binding.lnDots, true)
                        setVisible(binding.tvStarted, false)
                        setVisible(binding.ivClose, false)
                        // Page 1 logs on every selection, whatever the value of flagTracking.
                        AnalyticsLogger.logEvent(requireContext(), "home_tutorial_2_view")
                    }

                    2 -> {
                        setVisible(binding.tvBack, true)
                        // On the last page, tvStarted and ivClose replace the dots, and tvNext
                        // keeps the text set on an earlier page.
                        setVisible(binding.lnDots, false)
                        setVisible(binding.tvStarted, true)
                        setVisible(binding.ivClose, true)
                        if (!flagTracking) {
                            AnalyticsLogger.logEvent(requireContext(), "home_tutorial_3_view")
                        }
                        flagTracking = false
                    }
                }
                if (!isFirstPage) updateDots(position)
                isFirstPage = false
            }
        })
    }
}
