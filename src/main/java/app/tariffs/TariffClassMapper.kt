package app.tariffs

import app.order.intent.TariffClass

/** The tariff class a server code names ("comfort+", "tow-truck", ...), or null for an unknown code. */
object TariffClassMapper {
    fun fromId(code: String): TariffClass? = TariffClass.entries.firstOrNull { it.code == code }
}
