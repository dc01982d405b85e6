package app.model2

/**
 * How a tariff's cost is given. The app reads the tariff cost's type as [PriceEstimateType]
 * (`app.comments.StatusTextUpdater`, the tariff card in `app.ui4.TariffComponents`): the same type.
 */
typealias CostType = PriceEstimateType
