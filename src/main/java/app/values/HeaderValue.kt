package app.values

/** Sets the header line of the registration screen's state. */
class HeaderValue(val header: String) : values.Value()
