package app.ui5

import app.model3.ClientPrinonoTicketInfoSharedModel
import app.model3.DriverPrinonoTicketInfoSharedModel

// The mappers in the plain-call form (receiver as the argument) their compiled callers use.

/** The icon for a tariff class as the API names it; a name the app does not know counts as [TariffClass.other]. */
fun toIcon(tariffClass: String): ClassType =
    (TariffClass.entries.firstOrNull { it.name == tariffClass } ?: TariffClass.other).toIcon()

internal fun toBrameLin(model: ClientPrinonoTicketInfoSharedModel) = model.toBrameLin()

internal fun toTicketDetails(model: DriverPrinonoTicketInfoSharedModel) = model.toTicketDetails()
