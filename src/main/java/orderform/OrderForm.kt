package orderform

import tariffs.Tariff
import tariffs.TariffOption

/** The order form's tariff part: the tariff, the one selected, its option, the options to pick from and the price. */
data class OrderForm(
    val tariff: Tariff? = null,
    val selectedTariff: Tariff? = null,
    val tariffOption: TariffOption? = null,
    val options: List<*>? = null,
    val price: Any? = null,
) {
    companion object {
        /** The form with the given tariff part; null keeps the form's value. */
        @JvmStatic
        fun copyWith(
            form: OrderForm, a: Any?, b: Any?, c: Any?, selectedTariff: Tariff?, tariffOption: TariffOption?,
            options: List<*>?, tariff: Tariff?, price: Any?, d: Any?, e: Any?, mask: Int,
        ): OrderForm = form.copy(
            tariff = tariff ?: form.tariff,
            selectedTariff = selectedTariff ?: form.selectedTariff,
            tariffOption = tariffOption ?: form.tariffOption,
            options = options ?: form.options,
            price = price ?: form.price,
        )
    }
}
