package options.event

/** Option [id] was ticked on the options sheet. */
class OptionChecked(@JvmField val id: Any?) : OptionsEvent

/** Option [id] was unticked on the options sheet. */
class OptionUnchecked(@JvmField val id: Any?) : OptionsEvent
