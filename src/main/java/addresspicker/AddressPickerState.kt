package addresspicker

/** The address picker: which address it picks and the query typed. */
data class AddressPickerState(
    val fieldType: addresssearch.AddressFieldType = addresssearch.AddressFieldType.FROM,
    val query: String = "",
)
