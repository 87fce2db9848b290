/*
 * Holds shared formatters and a Moshi instance; decimalFormat shows at most one fractional digit.
 */
package app.format

import com.squareup.moshi.Moshi
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object FormatUtils {

    @JvmField val decimalFormat = DecimalFormat("#.#")
    @JvmField val moshi: Moshi = Moshi.Builder().build()
    @JvmField val usFormat = NumberFormat.getInstance(Locale.US) as DecimalFormat

    /**
     * The space grouping separator takes effect only once the edited symbols are set back on the
     * format.
     */
    init {
        val symbols = decimalFormat.decimalFormatSymbols
        symbols.groupingSeparator = ' '
        decimalFormat.decimalFormatSymbols = symbols
    }

}
