package app.phone3

/** Extra values handed to a screen along with its arguments, by name. */
class Extras(val values: Map<String, Any?> = emptyMap()) {
    operator fun get(name: String): Any? = values[name]
}
