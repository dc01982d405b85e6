package app.order.intent

/**
 * Base of the Tariff actions the order screen dispatches (PayloadBaseE): the
 * ids to estimate ([TariffIdsRequest], [TariffIdRequest]) or all known ones again ([BaseResult]).
 */
sealed class TariffAction : PayloadBaseE()
