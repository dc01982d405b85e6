package addresssearch

/** Which address an address field edits: where the trip starts or where it goes. */
enum class AddressFieldType { FROM, TO }

/** The address search screen: the field being searched for and the query typed. */
data class AddressSearchState(
    val fieldType: AddressFieldType = AddressFieldType.FROM,
    val query: String = "",
)
