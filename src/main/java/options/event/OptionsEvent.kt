package options.event

/** An intent of the options sheet. */
interface OptionsEvent

object OptionsApplied : OptionsEvent

object OptionsDismissed : OptionsEvent

/** The action that marks option [id] as selected. */
class CheckOption(@JvmField val id: Any?) : app.state.Action()

/** The action that marks option [id] as not selected. */
class UncheckOption(@JvmField val id: Any?) : app.state.Action()
