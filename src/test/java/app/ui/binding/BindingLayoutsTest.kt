/*
 * Inflates each layout through its generated view binding under Robolectric, with the app theme
 * applied. It then walks every public field of each binding, nested bindings included, and asserts
 * none is null. Layouts that expect a parent are inflated against a throwaway FrameLayout without
 * being attached. Two bindings use bind on a view inflated separately.
 */
package app.ui.binding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import binding.HistoryItemBinding
import com.calculator.simplecalculator.basiccalculator.R
import databinding.DialogExitAppBinding
import databinding.DialogTutorialBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {
    /**
     * Wrapping the application in AppTheme lets layouts that read theme attributes resolve them
     * while inflating.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
    /**
     * Gives inflate a parent for layout params only; every call passes false, so nothing is
     * attached to it.
     */
    private val parent = FrameLayout(inflater.context)

    // Every field of a binding, and of the bindings nested in it, holds a view of its layout.
    private fun assertBound(binding: ViewBinding) {
        // javaClass.fields lists only public fields, inherited ones included, which is where
        // generated bindings keep their views.
        for (field in binding.javaClass.fields) {
            val value = field.get(binding)
            assertNotNull("${binding.javaClass.simpleName}.${field.name}", value)
            // Recursing covers included layouts; a null field at any depth fails with the class
            // and field name in the message.
            if (value is ViewBinding) assertBound(value)
        }
    }

    @Test
    fun eachLayoutInflatesThroughItsBindingWithEveryBoundView() {
        // The list is built eagerly, so a layout that fails to inflate fails the test before any
        // field is checked.
        listOf(
            FrameListBinding.inflate(inflater),
            RecyclerImageBinding.inflate(inflater),
            TwoTextBinding.inflate(inflater),
            LabelBinding.inflate(inflater),
            ListToolbarBinding.inflate(inflater),
            SettingsBinding.inflate(inflater),
            LengthScreenBinding.inflate(inflater),
            CurrencyBinding.inflate(inflater),
            NumPadBinding.bind(inflater.inflate(R.layout.layout_numpad, null, false)),
            Intro1Binding.inflate(inflater, parent, false),
            Intro2Binding.inflate(inflater, parent, false),
            FragmentIntro3Binding.inflate(inflater, parent, false),
            FragmentIntro4Binding.inflate(inflater, parent, false),
            ThemeUpdateBinding.inflate(inflater, parent, false),
            AdsThemeUpdateBinding.inflate(inflater, parent, false),
            HistoryItemBinding.inflate(inflater, parent, false),
            DialogTutorialBinding.inflate(inflater, parent, false),
            DialogExitAppBinding.bind(inflater.inflate(R.layout.dialog_exit_app, null, false)),
        ).forEach(::assertBound)
    }
}
