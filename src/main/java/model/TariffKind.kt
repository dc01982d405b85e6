package model

/**
 * How a tariff's price is given, as the tariff cards switch on it ([app.comments.TariffKindMappings]
 * maps the first three): the same three kinds as [app.model2.PriceEstimateType].
 */
enum class TariffKind {
    TOTAL,
    APPROXIMATE,
    MINIMUM,
}
