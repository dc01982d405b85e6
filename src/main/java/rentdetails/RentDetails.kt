package rentdetails

/** A rent's details: the rows (label and value) the details list shows. */
data class RentDetails(val rows: List<Pair<String, String>> = emptyList())
