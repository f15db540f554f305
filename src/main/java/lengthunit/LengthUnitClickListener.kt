package lengthunit

import android.app.Dialog
import android.util.Log
import android.view.View
import com.calculator.simplecalculator.basiccalculator.ui.length.LengthScreenActivity
import settings.prefs.AnalyticsLogger
import measure.LengthUnit

/**
 * Bound to one unit row of the picker dialog; on click it stores that unit as the start or target
 * unit of the length screen and recomputes the result field.
 */
class LengthUnitClickListener(
    val holder: UnitDialogHolder,
    val unit: LengthUnit
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The holder's state is cast to reach both the dialog and the length screen; any other
        // type throws ClassCastException.
        val dialogState = holder.dialogState as UnitDialogState
        val dialog = dialogState.dialog as Dialog
        val activity = dialogState.screen as LengthScreenActivity

        dialog.dismiss()

        // Picker mode 0 selects the start unit, any other mode the target unit
        if (activity.pickerMode == 0) {

                activity.fromUnit = unit

                activity.binding.fromUnitName.setText(unit.name)
                activity.binding.fromUnitSymbol.setText(unit.symbol)

                activity.fromIndex = unit.index
            AnalyticsLogger.logEvent(activity,"length_select_start_unit")

        } else {
                activity.toUnit = unit

                activity.binding.toUnitName.setText(unit.name)
                activity.binding.toUnitSymbol.setText(unit.symbol)

                activity.toIndex = unit.index
            AnalyticsLogger.logEvent(activity,"length_select_target_unit")
            }


        val inputVal = activity.binding.number1.text.toString()
        // Both units are read with !!, so this throws if the other side has never been set. Each
        // factor is turned into a Double through its text form.
        val convertedValue =LengthScreenActivity.convertLength(inputVal,activity.fromUnit!!.factor.toString().toDouble(),activity.toUnit!!.factor.toString().toDouble())

        // Drops a trailing ".0" so whole results show without decimals, e.g. 5.0 becomes "5".
        if (convertedValue.toString().endsWith(".0")){
            activity.binding.number2.setText(convertedValue.toString().substring(0,convertedValue.toString().length-2))

        }else{
            activity.binding.number2.setText(convertedValue.toString())
        }

        // Compared as Float, so "-0" or a tiny result such as 1.0E-50 that underflows to 0f is
        // shown as plain "0".
        if (activity.binding.number2.text.toString().toFloat()==0f){
            activity.binding.number2.setText("0")
        }

        // Runs only once number2 holds its final text.
        activity.syncSecondInput()

        Log.e("nummmm2",activity.binding.number2.text.toString())


            }
        }
