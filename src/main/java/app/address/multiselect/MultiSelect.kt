package app.address.multiselect

/** What the address multi-select screen is opened with: the screen arguments and what gets the chosen address. */
class MultiSelect(@JvmField val arguments: Any?, @JvmField val onSelected: Function3<app.model3.AddressSharedModel, String?, String?, Unit>)
