package app.ui4

import androidx.compose.runtime.Composer

/** The price field as the price rows name it: the same field as [PriceInputs.PriceInputField]. */
object PriceInputRows {
    @JvmStatic
    fun PriceInputRow(priceHint: String, value: String, currency: String, onFocused: () -> Any?, onPriceChanged: (Any?) -> Any?, composer: Composer, changed: Int) =
        PriceInputs.PriceInputField(priceHint, value, currency, onFocused, onPriceChanged, composer, changed)
}
