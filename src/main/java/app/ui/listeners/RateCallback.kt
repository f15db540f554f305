/*
 * Receives the exchange rate response for the currency screen. A non-null body sets the rate text
 * and value, recomputes the result and refreshes the rate display. A failure only hides the
 * loading indicator and keeps the previous rate.
 */
package app.ui.listeners

import android.util.Log
import com.calculator.simplecalculator.basiccalculator.num.RateResponse
import com.calculator.simplecalculator.basiccalculator.ui.currency.CurrencyScreenActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RateCallback(
    val activity: CurrencyScreenActivity
) : Callback<RateResponse> {
    override fun onResponse(
        call: Call<RateResponse>,
        response: Response<RateResponse>
    ) {
        if (response.isSuccessful) {
            Log.e("xxx isSuccessful", response.body()?.value.toString())
        }
        val act = activity
        // An exception in this sequence is caught and dropped, which skips its remaining steps.
        // The hideLoading call below still runs for every response, including one with an empty
        // body.
        try {
            Log.d("TAG", "onResponsebody: " + response.body().toString())
            if (response.body() != null) {
                val msgObj = response.body()!!
                val result = msgObj.value
                act.currentRateText = (result)
                val rate = act.currentRateText
                act.rateValue = (rate)
                Log.e("xxx", act.rateValue + "rate")
                act.calculateResult()
                act.trimTrailingZero()
                act.hideLoading()
                act.showExchangeRate()
                act.syncSameCurrency()
            }
        } catch (e: java.lang.Exception) {
        }
        act.hideLoading()
    }

    override fun onFailure(call: Call<RateResponse>, t: Throwable) {
        val owner = activity
        owner.hideLoading()
        Log.e("xxx", owner.rateValue + "rate")
    }
}
