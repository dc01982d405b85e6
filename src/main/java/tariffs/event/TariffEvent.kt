package tariffs.event

/** An intent of the tariff list. */
sealed interface TariffEvent

class TariffSelected(@JvmField val tariff: Any?) : TariffEvent

/** Info asked for the tariff at [selectedIndex] of [tariffs] in city [cityId]. */
class TariffInfoClicked(
    @JvmField val tariffs: List<*>,
    @JvmField val selectedIndex: Int,
    @JvmField val cityId: Any?,
    @JvmField val currency: Any?,
) : TariffEvent
