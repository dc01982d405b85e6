package app.comments

import app.functions.IntentHandler
import app.map.state.ShowTariffDescription
import app.model2.Tariff

/**
 * The tap on a tariff card's info icon ([AnimatedVisibilityContent]): sends the tariff's description
 * to [onAction], the short one for kind 2 (the compact card) and the long one for kind 3.
 */
class TariffClickAction(
    val tariff: Tariff,
    val onAction: IntentHandler,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> onAction(ShowTariffDescription(tariff.shortDescription))
        else -> onAction(ShowTariffDescription(tariff.longDescription))
    }
}
