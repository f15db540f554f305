package com.calculator.simplecalculator.basiccalculator.ui.main

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.calculator.simplecalculator.basiccalculator.R
import com.calculator.simplecalculator.basiccalculator.ui.view.CalculatorEditText
import com.calculator.simplecalculator.basiccalculator.ui.view.CalculatorPadViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import app.ui.binding.ActivityMainBinding
import app.ui.binding.ButtonPadBinding
import app.ui.binding.EditorBinding
import app.ui.binding.ToolPanelBinding
import base.BaseViewBindingActivity
import androidx.viewbinding.ViewBindings

/**
 * Builds this screen's view binding by hand: every view is looked up by resource ID and handed on
 * to ActivityMainBinding and its nested bindings.
 */
class MainScreenActivity : BaseViewBindingActivity() {

    var isInflated = false

    // Inflates the main screen layout and binds its views; a missing required view throws
    // a NullPointerException naming its resource ID.
    override fun inflateViewBinding(inflater: LayoutInflater): ActivityMainBinding {
        // With no parent, LayoutInflater does not build layout params from the root element's
        // layout_ attributes, and the returned view is not attached to anything yet.
        val rootView = inflater.inflate(R.layout.activity_main, null, false)
        // A view that is absent yields null, and `as AppBarLayout?` lets that null reach the
        // elvis, which throws the NullPointerException. A view that has the ID but a different
        // type fails the cast with ClassCastException instead. The message holds the full resource
        // name from getResourceName, in the form package:id/appBar.
        val appBar = ViewBindings.findChildViewById<View>(rootView, R.id.appBar) as AppBarLayout?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.appBar)}")
        // No cast is applied, so any View type under R.id.banner is accepted. Only its absence is
        // an error.
        val banner = ViewBindings.findChildViewById<View>(rootView, R.id.banner)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.banner)}")
        val btnDelete = ViewBindings.findChildViewById<View>(rootView, R.id.btn_delete) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.btn_delete)}")
        // This view is optional. No exception is thrown, and a null here is passed on to
        // ActivityMainBinding as it is.
        val calculatorPadViewPager = ViewBindings.findChildViewById<View>(rootView, R.id.calculatorPadViewPager) as CalculatorPadViewPager?
        val clearView = ViewBindings.findChildViewById<View>(rootView, R.id.clearView)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.clearView)}")
        // The inflated root itself must be a ConstraintLayout, or this cast throws
        // ClassCastException. The same object is later passed to ActivityMainBinding twice: as its
        // root and as its constraintLayout field.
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
        // This view is optional. A null is passed on to ActivityMainBinding.
        val llPad = ViewBindings.findChildViewById<View>(rootView, R.id.ll_pad) as LinearLayout?
        val lnBanner = ViewBindings.findChildViewById<View>(rootView, R.id.ln_banner) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ln_banner)}")
        // All number-pad lookups below search inside numPad, not rootView. R.id.firstRow through
        // R.id.fifthRow are also used inside scientificPad. There they are cast to
        // ConstraintLayout, while here they are cast to LinearLayout. Scoping each search to its
        // own pad keeps the two sets of rows apart.
        val numPad = ViewBindings.findChildViewById<View>(rootView, R.id.numPad)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.numPad)}")
        // This lookup runs on numPad while it is still a plain View. A numPad of the wrong type
        // therefore only fails at the LinearLayout cast below, after closeBracket has been found.
        val closeBracket = ViewBindings.findChildViewById<View>(numPad, R.id.closeBracket) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPad.resources.getResourceName(R.id.closeBracket)}")
        // numPad must be a LinearLayout, since it becomes both the root and a named field of
        // ToolPanelBinding.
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
        // This is the number pad's row with this ID, so it is cast to LinearLayout. The scientific
        // pad's row with the same ID is read separately as fifthRow2.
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
        // The arguments are positional and must follow the constructor's parameter order exactly.
        // Many neighbours share a type, such as the TextView digits, the ImageView backgrounds and
        // the RelativeLayout cells. Swapping two of them, for example eight and five, still
        // compiles but binds the wrong key. numPadLayout is passed twice: once as the root and
        // once as the named layout field.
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
        // This view is required, while openDrawUp just below is optional and may reach
        // ActivityMainBinding as null. openLength is required again.
        val openCurrency = ViewBindings.findChildViewById<View>(rootView, R.id.open_currency) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.open_currency)}")
        val openDrawUp = ViewBindings.findChildViewById<View>(rootView, R.id.open_draw_up) as AppCompatButton?
        val openLength = ViewBindings.findChildViewById<View>(rootView, R.id.open_length) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.open_length)}")
        // resultPad must be a ConstraintLayout, because expression and result are then searched
        // only inside it.
        val resultPadLayout = ViewBindings.findChildViewById<View>(rootView, R.id.resultPad) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.resultPad)}")
        // Both expression and result must be CalculatorEditText. A plain EditText with this ID
        // fails the cast with ClassCastException.
        val expression = ViewBindings.findChildViewById<View>(resultPadLayout, R.id.expression) as CalculatorEditText?
                ?: throw NullPointerException("Missing required view with ID: ${resultPadLayout.resources.getResourceName(R.id.expression)}")
        val result = ViewBindings.findChildViewById<View>(resultPadLayout, R.id.result) as CalculatorEditText?
                ?: throw NullPointerException("Missing required view with ID: ${resultPadLayout.resources.getResourceName(R.id.result)}")
        // resultPadLayout is passed twice, as the root and as the named layout field. expression
        // and result share a type, so their order must match the constructor.
        val editorBinding = EditorBinding(resultPadLayout, resultPadLayout,expression,result)
        // The scientific-pad lookups search inside this view. Several of them, up to atan, run
        // before it is cast to ConstraintLayout.
        val scientificPad = ViewBindings.findChildViewById<View>(rootView, R.id.scientificPad)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.scientificPad)}")
        val acos = ViewBindings.findChildViewById<View>(scientificPad, R.id.acos) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPad.resources.getResourceName(R.id.acos)}")
        val arrow = ViewBindings.findChildViewById<View>(scientificPad, R.id.arrow) as ImageView?
        val arrowFrame = ViewBindings.findChildViewById<View>(scientificPad, R.id.arrowFrame) as FrameLayout?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPad.resources.getResourceName(R.id.arrowFrame)}")
        val asin = ViewBindings.findChildViewById<View>(scientificPad, R.id.asin) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPad.resources.getResourceName(R.id.asin)}")
        val atan = ViewBindings.findChildViewById<View>(scientificPad, R.id.atan) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPad.resources.getResourceName(R.id.atan)}")
        // scientificPad must be a ConstraintLayout, or this cast throws after acos, arrowFrame,
        // asin and atan have already been found.
        val scientificPadLayout = scientificPad as ConstraintLayout
        val cos = ViewBindings.findChildViewById<View>(scientificPadLayout, R.id.cos) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.cos)}")
        // This view is optional. A null is passed to ButtonPadBinding as it is.
        val cstSinCosTan = ViewBindings.findChildViewById<View>(scientificPadLayout, R.id.cst_sin_cos_tan) as ConstraintLayout?
        val cubeRoot = ViewBindings.findChildViewById<View>(scientificPadLayout, R.id.cubeRoot) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.cubeRoot)}")
        val exponential = ViewBindings.findChildViewById<View>(scientificPadLayout, R.id.exponential) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.exponential)}")
        val factorial = ViewBindings.findChildViewById<View>(scientificPadLayout, R.id.factorial) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.factorial)}")
        // This uses the same ID as the number pad's fifthRow, but it is searched only inside the
        // scientific pad and cast to ConstraintLayout. The 2 suffix keeps it apart from the
        // LinearLayout of the same ID above.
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
        // The arguments are positional. Most are AppCompatButton, so a swap, for example sin and
        // cos, compiles but binds the wrong button. scientificPadLayout is the root. cstSinCosTan
        // is the only argument here that may be null.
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
        // Every required lookup above has already succeeded, so a missing view always aborts
        // before any binding object exists and no half-built binding is returned. constraintLayout
        // is passed twice, as the root and as a named field. calculatorPadViewPager, llPad and
        // openDrawUp may be null.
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
        // BaseViewBindingActivity.
        return binding
    }
}
