package jl0

/** A sheet's exit actions (R8 lambda group); kind 1 = the order options sheet, which leaves once the sheet is hidden. */
class n_2(private val intent: (Any?) -> Any?, private val exit: () -> Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> exit()
        else -> throw IllegalStateException("jl0.n_2: no exit for kind $kind")
    }
}
