// Stands in for kotlin-reflect's name resolver / annotation store: the collected attributes by
// member signature, and the loader that reads them.
package store

class DataBundle(val loader: Any? = null, val names: List<String> = emptyList()) {
    val mapping: HashMap<Any?, Any?> = HashMap()
}
