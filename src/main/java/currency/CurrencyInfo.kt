package currency

import app.money.CurrencyUnit
import java.util.concurrent.ConcurrentHashMap

/** The currencies the formatters have looked up, by ISO code. */
object CurrencyInfo {
    @JvmField val cache: MutableMap<String, CurrencyUnit> = ConcurrentHashMap()
}
