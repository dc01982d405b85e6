package options

/** An order option offered as a chip: its [name] and [details] shown, picking it sends its [id] to the screen's store. */
class OptionItem(@JvmField val id: String, @JvmField val name: String, @JvmField val details: String?)
