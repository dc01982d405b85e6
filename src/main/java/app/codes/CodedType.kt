package app.codes

/**
 * A type that stands under a string code. Each instance registers itself, so byCode finds the
 * type a code names (String.toCodedType in app.ui5).
 */
open class CodedType(val code: String) {
    init {
        byCode[code] = this
    }

    companion object {
        val byCode: MutableMap<String, CodedType> = HashMap()
    }
}
