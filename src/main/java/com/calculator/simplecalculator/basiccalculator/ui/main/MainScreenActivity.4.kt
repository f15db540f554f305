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
import binder.LayoutBinding
import binder.ViewFinder

/**
 * Builds this screen's view binding by hand: every view is looked up by resource ID and handed on
 * to ActivityMainBinding and its nested bindings.
 */
class MainScreenActivity : BaseViewBindingActivity() {

    var isInflated = false

    // Inflates the main screen layout and binds its views; a missing required view throws
    // a NullPointerException naming its resource ID.
    override fun inflateViewBinding(inflater: LayoutInflater): LayoutBinding {
        // With no parent, LayoutInflater does not build layout params from the root element's
        // layout_ attributes, and the returned view is not attached to anything yet.
        val rootView = inflater.inflate(R.layout.activity_main, null, false)
        // A view that is absent yields null, and `as AppBarLayout?` lets that null reach the
        // elvis, which throws the NullPointerException. A view that has the ID but a different
        // type fails the cast with ClassCastException instead. The message holds the full resource
        // name from getResourceName, in the form package:id/appBar.
        val appBar = ViewFinder.findChildView(R.id.appBar, rootView) as AppBarLayout?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.appBar)}")
        // No cast is applied, so any View type under R.id.banner is accepted. Only its absence is
        // an error.
        val banner = ViewFinder.findChildView(R.id.banner, rootView)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.banner)}")
        val btnDelete = ViewFinder.findChildView(R.id.btn_delete, rootView) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.btn_delete)}")
        // This view is optional. No exception is thrown, and a null here is passed on to
        // ActivityMainBinding as it is.
        val calculatorPadViewPager = ViewFinder.findChildView(R.id.calculatorPadViewPager, rootView) as CalculatorPadViewPager?
        val clearView = ViewFinder.findChildView(R.id.clearView, rootView)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.clearView)}")
        // The inflated root itself must be a ConstraintLayout, or this cast throws
        // ClassCastException. The same object is later passed to ActivityMainBinding twice: as its
        // root and as its constraintLayout field.
        val constraintLayout = rootView as ConstraintLayout
        val frAdsHome = ViewFinder.findChildView(R.id.frAds_home, rootView) as FrameLayout?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.frAds_home)}")
        val frBanner = ViewFinder.findChildView(R.id.fr_banner, rootView) as FrameLayout?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.fr_banner)}")
        val guideline = ViewFinder.findChildView(R.id.guideline, rootView) as Guideline?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.guideline)}")
        val guideline1 = ViewFinder.findChildView(R.id.guideline1, rootView) as Guideline?
        val guideline2 = ViewFinder.findChildView(R.id.guideline2, rootView) as Guideline?
        val ivUndo = ViewFinder.findChildView(R.id.iv_undo, rootView) as AppCompatImageButton?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.iv_undo)}")
        // This view is optional. A null is passed on to ActivityMainBinding.
        val llPad = ViewFinder.findChildView(R.id.ll_pad, rootView) as LinearLayout?
        val lnBanner = ViewFinder.findChildView(R.id.ln_banner, rootView) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ln_banner)}")
        // All number-pad lookups below search inside numPad, not rootView. R.id.firstRow through
        // R.id.fifthRow are also used inside scientificPad. There they are cast to
        // ConstraintLayout, while here they are cast to LinearLayout. Scoping each search to its
        // own pad keeps the two sets of rows apart.
        val numPad = ViewFinder.findChildView(R.id.numPad, rootView)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.numPad)}")
        // This lookup runs on numPad while it is still a plain View. A numPad of the wrong type
        // therefore only fails at the LinearLayout cast below, after closeBracket has been found.
        val closeBracket = ViewFinder.findChildView(R.id.closeBracket, numPad) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPad.resources.getResourceName(R.id.closeBracket)}")
        // numPad must be a LinearLayout, since it becomes both the root and a named field of
        // ToolPanelBinding.
        val numPadLayout = numPad as LinearLayout
        val decimal = ViewFinder.findChildView(R.id.decimal, numPadLayout) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.decimal)}")
        val delete = ViewFinder.findChildView(R.id.delete, numPadLayout) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.delete)}")
        val divide = ViewFinder.findChildView(R.id.divide, numPadLayout) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.divide)}")
        val eight = ViewFinder.findChildView(R.id.eight, numPadLayout) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.eight)}")
        val equal = ViewFinder.findChildView(R.id.equal, numPadLayout) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.equal)}")
        // This is the number pad's row with this ID, so it is cast to LinearLayout. The scientific
        // pad's row with the same ID is read separately as fifthRow2.
        val fifthRow = ViewFinder.findChildView(R.id.fifthRow, numPadLayout) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.fifthRow)}")
        val firstRow = ViewFinder.findChildView(R.id.firstRow, numPadLayout) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.firstRow)}")
        val five = ViewFinder.findChildView(R.id.five, numPadLayout) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.five)}")
        val four = ViewFinder.findChildView(R.id.four, numPadLayout) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.four)}")
        val fourthRow = ViewFinder.findChildView(R.id.fourthRow, numPadLayout) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.fourthRow)}")
        val ivBgCloseBracket = ViewFinder.findChildView(R.id.ivBgCloseBracket, numPadLayout) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgCloseBracket)}")
        val ivBgDecimal = ViewFinder.findChildView(R.id.ivBgDecimal, numPadLayout) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgDecimal)}")
        val ivBgDelete = ViewFinder.findChildView(R.id.ivBgDelete, numPadLayout) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgDelete)}")
        val ivBgDivide = ViewFinder.findChildView(R.id.ivBgDivide, numPadLayout) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgDivide)}")
        val ivBgEight = ViewFinder.findChildView(R.id.ivBgEight, numPadLayout) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgEight)}")
        val ivBgEqual = ViewFinder.findChildView(R.id.ivBgEqual, numPadLayout) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgEqual)}")
        val ivBgFive = ViewFinder.findChildView(R.id.ivBgFive, numPadLayout) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgFive)}")
        val ivBgFour = ViewFinder.findChildView(R.id.ivBgFour, numPadLayout) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgFour)}")
        val ivBgMinus = ViewFinder.findChildView(R.id.ivBgMinus, numPadLayout) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgMinus)}")
        val ivBgMultiply = ViewFinder.findChildView(R.id.ivBgMultiply, numPadLayout) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgMultiply)}")
        val ivBgNine = ViewFinder.findChildView(R.id.ivBgNine, numPadLayout) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgNine)}")
        val ivBgOne = ViewFinder.findChildView(R.id.ivBgOne, numPadLayout) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgOne)}")
        val ivBgOpenBracket = ViewFinder.findChildView(R.id.ivBgOpenBracket, numPadLayout) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgOpenBracket)}")
        val ivBgPercent = ViewFinder.findChildView(R.id.ivBgPercent, numPadLayout) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgPercent)}")
        val ivBgPlus = ViewFinder.findChildView(R.id.ivBgPlus, numPadLayout) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgPlus)}")
        val ivBgSeven = ViewFinder.findChildView(R.id.ivBgSeven, numPadLayout) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgSeven)}")
        val ivBgSix = ViewFinder.findChildView(R.id.ivBgSix, numPadLayout) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgSix)}")
        val ivBgThree = ViewFinder.findChildView(R.id.ivBgThree, numPadLayout) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgThree)}")
        val ivBgTwo = ViewFinder.findChildView(R.id.ivBgTwo, numPadLayout) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgTwo)}")
        val ivBgZero = ViewFinder.findChildView(R.id.ivBgZero, numPadLayout) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.ivBgZero)}")
        val minus = ViewFinder.findChildView(R.id.minus, numPadLayout) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.minus)}")
        val multiply = ViewFinder.findChildView(R.id.multiply, numPadLayout) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.multiply)}")
        val nine = ViewFinder.findChildView(R.id.nine, numPadLayout) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.nine)}")
        val one = ViewFinder.findChildView(R.id.one, numPadLayout) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.one)}")
        val openBracket = ViewFinder.findChildView(R.id.openBracket, numPadLayout) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.openBracket)}")
        val percent = ViewFinder.findChildView(R.id.percent, numPadLayout) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.percent)}")
        val plus = ViewFinder.findChildView(R.id.plus, numPadLayout) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.plus)}")
        val rlCloseBracket = ViewFinder.findChildView(R.id.rlCloseBracket, numPadLayout) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlCloseBracket)}")
        val rlDecimal = ViewFinder.findChildView(R.id.rlDecimal, numPadLayout) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlDecimal)}")
        val rlDelete = ViewFinder.findChildView(R.id.rlDelete, numPadLayout) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlDelete)}")
        val rlDivide = ViewFinder.findChildView(R.id.rlDivide, numPadLayout) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlDivide)}")
        val rlEight = ViewFinder.findChildView(R.id.rlEight, numPadLayout) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlEight)}")
        val rlEqual = ViewFinder.findChildView(R.id.rlEqual, numPadLayout) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlEqual)}")
        val rlFive = ViewFinder.findChildView(R.id.rlFive, numPadLayout) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlFive)}")
        val rlFour = ViewFinder.findChildView(R.id.rlFour, numPadLayout) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlFour)}")
        val rlMinus = ViewFinder.findChildView(R.id.rlMinus, numPadLayout) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlMinus)}")
        val rlMultiply = ViewFinder.findChildView(R.id.rlMultiply, numPadLayout) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlMultiply)}")
        val rlNine = ViewFinder.findChildView(R.id.rlNine, numPadLayout) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlNine)}")
        val rlOne = ViewFinder.findChildView(R.id.rlOne, numPadLayout) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlOne)}")
        val rlOpenBracket = ViewFinder.findChildView(R.id.rlOpenBracket, numPadLayout) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlOpenBracket)}")
        val rlPercent = ViewFinder.findChildView(R.id.rlPercent, numPadLayout) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlPercent)}")
        val rlPlus = ViewFinder.findChildView(R.id.rlPlus, numPadLayout) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlPlus)}")
        val rlSeven = ViewFinder.findChildView(R.id.rlSeven, numPadLayout) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlSeven)}")
        val rlSix = ViewFinder.findChildView(R.id.rlSix, numPadLayout) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlSix)}")
        val rlThree = ViewFinder.findChildView(R.id.rlThree, numPadLayout) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlThree)}")
        val rlTwo = ViewFinder.findChildView(R.id.rlTwo, numPadLayout) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlTwo)}")
        val rlZero = ViewFinder.findChildView(R.id.rlZero, numPadLayout) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.rlZero)}")
        val secondRow = ViewFinder.findChildView(R.id.secondRow, numPadLayout) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.secondRow)}")
        val seven = ViewFinder.findChildView(R.id.seven, numPadLayout) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.seven)}")
        val six = ViewFinder.findChildView(R.id.six, numPadLayout) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.six)}")
        val thirdRow = ViewFinder.findChildView(R.id.thirdRow, numPadLayout) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.thirdRow)}")
        val three = ViewFinder.findChildView(R.id.three, numPadLayout) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.three)}")
        val two = ViewFinder.findChildView(R.id.two, numPadLayout) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.two)}")
        val vCloseBracket = ViewFinder.findChildView(R.id.vCloseBracket, numPadLayout)
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.vCloseBracket)}")
        val vDelete = ViewFinder.findChildView(R.id.vDelete, numPadLayout)
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.vDelete)}")
        val vDivide = ViewFinder.findChildView(R.id.vDivide, numPadLayout)
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.vDivide)}")
        val vDivide2 = ViewFinder.findChildView(R.id.vDivide2, numPadLayout)
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.vDivide2)}")
        val vEqual = ViewFinder.findChildView(R.id.vEqual, numPadLayout)
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.vEqual)}")
        val vMinus = ViewFinder.findChildView(R.id.vMinus, numPadLayout)
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.vMinus)}")
        val vMultiply = ViewFinder.findChildView(R.id.vMultiply, numPadLayout)
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.vMultiply)}")
        val vOpenBracket = ViewFinder.findChildView(R.id.vOpenBracket, numPadLayout)
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.vOpenBracket)}")
        val vPlus = ViewFinder.findChildView(R.id.vPlus, numPadLayout)
                ?: throw NullPointerException("Missing required view with ID: ${numPadLayout.resources.getResourceName(R.id.vPlus)}")
        val zero = ViewFinder.findChildView(R.id.zero, numPadLayout) as TextView?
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
        val openCurrency = ViewFinder.findChildView(R.id.open_currency, rootView) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.open_currency)}")
        val openDrawUp = ViewFinder.findChildView(R.id.open_draw_up, rootView) as AppCompatButton?
        val openLength = ViewFinder.findChildView(R.id.open_length, rootView) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.open_length)}")
        // resultPad must be a ConstraintLayout, because expression and result are then searched
        // only inside it.
        val resultPadLayout = ViewFinder.findChildView(R.id.resultPad, rootView) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.resultPad)}")
        // Both expression and result must be CalculatorEditText. A plain EditText with this ID
        // fails the cast with ClassCastException.
        val expression = ViewFinder.findChildView(R.id.expression, resultPadLayout) as CalculatorEditText?
                ?: throw NullPointerException("Missing required view with ID: ${resultPadLayout.resources.getResourceName(R.id.expression)}")
        val result = ViewFinder.findChildView(R.id.result, resultPadLayout) as CalculatorEditText?
                ?: throw NullPointerException("Missing required view with ID: ${resultPadLayout.resources.getResourceName(R.id.result)}")
        // resultPadLayout is passed twice, as the root and as the named layout field. expression
        // and result share a type, so their order must match the constructor.
        val editorBinding = EditorBinding(resultPadLayout, resultPadLayout,expression,result)
        // The scientific-pad lookups search inside this view. Several of them, up to atan, run
        // before it is cast to ConstraintLayout.
        val scientificPad = ViewFinder.findChildView(R.id.scientificPad, rootView)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.scientificPad)}")
        val acos = ViewFinder.findChildView(R.id.acos, scientificPad) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPad.resources.getResourceName(R.id.acos)}")
        val arrow = ViewFinder.findChildView(R.id.arrow, scientificPad) as ImageView?
        val arrowFrame = ViewFinder.findChildView(R.id.arrowFrame, scientificPad) as FrameLayout?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPad.resources.getResourceName(R.id.arrowFrame)}")
        val asin = ViewFinder.findChildView(R.id.asin, scientificPad) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPad.resources.getResourceName(R.id.asin)}")
        val atan = ViewFinder.findChildView(R.id.atan, scientificPad) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPad.resources.getResourceName(R.id.atan)}")
        // scientificPad must be a ConstraintLayout, or this cast throws after acos, arrowFrame,
        // asin and atan have already been found.
        val scientificPadLayout = scientificPad as ConstraintLayout
        val cos = ViewFinder.findChildView(R.id.cos, scientificPadLayout) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.cos)}")
        // This view is optional. A null is passed to ButtonPadBinding as it is.
        val cstSinCosTan = ViewFinder.findChildView(R.id.cst_sin_cos_tan, scientificPadLayout) as ConstraintLayout?
        val cubeRoot = ViewFinder.findChildView(R.id.cubeRoot, scientificPadLayout) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.cubeRoot)}")
        val exponential = ViewFinder.findChildView(R.id.exponential, scientificPadLayout) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.exponential)}")
        val factorial = ViewFinder.findChildView(R.id.factorial, scientificPadLayout) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.factorial)}")
        // This uses the same ID as the number pad's fifthRow, but it is searched only inside the
        // scientific pad and cast to ConstraintLayout. The 2 suffix keeps it apart from the
        // LinearLayout of the same ID above.
        val fifthRow2 = ViewFinder.findChildView(R.id.fifthRow, scientificPadLayout) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.fifthRow)}")
        val firstRow2 = ViewFinder.findChildView(R.id.firstRow, scientificPadLayout) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.firstRow)}")
        val fourthRow2 = ViewFinder.findChildView(R.id.fourthRow, scientificPadLayout) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.fourthRow)}")
        val log = ViewFinder.findChildView(R.id.log, scientificPadLayout) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.log)}")
        val memoryAdd = ViewFinder.findChildView(R.id.memoryAdd, scientificPadLayout) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.memoryAdd)}")
        val memoryRestore = ViewFinder.findChildView(R.id.memoryRestore, scientificPadLayout) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.memoryRestore)}")
        val memoryStore = ViewFinder.findChildView(R.id.memoryStore, scientificPadLayout) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.memoryStore)}")
        val memorySub = ViewFinder.findChildView(R.id.memorySub, scientificPadLayout) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.memorySub)}")
        val naturalLog = ViewFinder.findChildView(R.id.naturalLog, scientificPadLayout) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.naturalLog)}")
        val pi = ViewFinder.findChildView(R.id.pi, scientificPadLayout) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.pi)}")
        val power = ViewFinder.findChildView(R.id.power, scientificPadLayout) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.power)}")
        val secondRow2 = ViewFinder.findChildView(R.id.secondRow, scientificPadLayout) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.secondRow)}")
        val sin = ViewFinder.findChildView(R.id.sin, scientificPadLayout) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.sin)}")
        val squareRoot = ViewFinder.findChildView(R.id.squareRoot, scientificPadLayout) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.squareRoot)}")
        val tan = ViewFinder.findChildView(R.id.tan, scientificPadLayout) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: ${scientificPadLayout.resources.getResourceName(R.id.tan)}")
        val thirdRow2 = ViewFinder.findChildView(R.id.thirdRow, scientificPadLayout) as ConstraintLayout?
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
        val toolbar = ViewFinder.findChildView(R.id.toolbar, rootView) as MaterialToolbar?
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
        // The caller receives the binding as the LayoutBinding type declared by
        // BaseViewBindingActivity.
        return binding
    }
}
