package haggle

/** The price the user typed in the haggle field. */
class HaggleUserInput(@JvmField val text: String)

/** The haggle switch turned on or off. */
class HaggleToggle(@JvmField val enabled: Boolean)
