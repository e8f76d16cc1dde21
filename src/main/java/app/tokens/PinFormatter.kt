package app.tokens

import app.database.AccountContract.OutputSize
import com.pelrodor.android.R

/** Formats a token's code for the list: digits in two groups ("123 456", "1234 5678"), a dash mask when there is none. */
object PinFormatter {
    fun format(otp: String?, outputSize: OutputSize, getString: (Int) -> String): String {
        if (otp.isNullOrEmpty()) {
            return getString(if (outputSize == OutputSize.EIGHT) R.string.empty_pin_eight else R.string.empty_pin_six)
        }
        if (!otp.all { it.isDigit() } || otp.length < 6) return otp
        val half = otp.length / 2
        return otp.substring(0, half) + " " + otp.substring(half)
    }
}
