package common

/** Three dependencies handed on together, read by position (a screen's value, its router, its navigator). */
data class Holder(val first: Any?, val second: Any?, val third: Any?) {
    /** One value held alone (the address resolver wraps its request so). */
    constructor(first: Any?) : this(first, null, null)
}
