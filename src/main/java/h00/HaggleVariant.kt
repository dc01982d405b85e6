package h00

/** The haggle price variant under this package's name; see [pricing.HaggleVariant]. */
typealias HaggleVariant = pricing.HaggleVariant
