package bonus

/** The bonus amount typed, digits only, without leading zeros. */
class BonusMarkerIcon(@JvmField val amount: String)
