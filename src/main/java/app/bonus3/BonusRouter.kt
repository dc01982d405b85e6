package app.bonus3

/** The router the bonus screens navigate with. */
class BonusRouter(@JvmField val navigator: Any?)
