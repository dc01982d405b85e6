package tariffs

import androidx.compose.runtime.State

/** A tariff an order form can be placed in. */
data class Tariff(val id: String, val name: String)

/** An option of a tariff (the extras it includes). */
data class TariffOption(val id: String, val name: String)

/** What is known of a tariff: its current price. */
class TariffInfo(val tariff: Tariff, val pricing: State<Any?>)
