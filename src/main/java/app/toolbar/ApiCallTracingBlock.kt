package app.toolbar

import app.map.marker.Tariffs

/**
 * The click of a rent tariff card ([BonusItem]): hands the chosen tariff on to [onSelect] as
 * (tariffs, chosen tariff, kind, tariff id), kind 0 being the per-minute tariff and 1 the hourly one.
 */
class ApiCallTracingBlock(
    val onSelect: Function4<*, *, *, *, *>,
    val tariffs: Tariffs,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val tariff: Any? = if (kind == 0) tariffs.perMinute else tariffs.hourly
        val id = if (kind == 0) tariffs.perMinute?.id else tariffs.hourly?.id
        @Suppress("UNCHECKED_CAST")
        (onSelect as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(tariffs, tariff, kind, id)
    }
}
