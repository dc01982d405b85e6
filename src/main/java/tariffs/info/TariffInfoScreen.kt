/*
 * Holds the tariff info screen's lazily built key and the parameters it opens with: the tariffs,
 * the chosen index, city, currency and origin.
 */
package tariffs.info

import app.dispatch3.ScreenKey

/** The tariff info screen's key. */
object TariffInfoScreen {
    val key = lazy { ScreenKey("tariff_info") }
}

class TariffInfoParams(
    @JvmField val tariffs: List<*>,
    @JvmField val selectedIndex: Int,
    @JvmField val cityId: Any?,
    @JvmField val currency: Any?,
    @JvmField val origin: Any?,
)
