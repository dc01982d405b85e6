package app.scan

/**
 * A builder's mutable map (an image request's tags). Kind 11 starts with an empty
 * LinkedHashMap; the no-argument form leaves the map for the caller to set.
 */
class ScanDispatcher(kind: Int) {
    constructor() : this(0)

    @JvmField
    var map: Any? = if (kind == 11) LinkedHashMap<Any?, Any?>() else null
}
