package options

/** An order option offered as a chip: picking it sends its [id] to the screen's store. */
class OptionItem(@JvmField val id: String)
