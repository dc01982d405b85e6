package jl0

import options.event.OptionsDismissed

/**
 * A sheet's exit (R8 lambda group): [kind] 1 is the options sheet, which reports that it was dismissed
 * and then leaves.
 */
class n_2(private val intent: (Any?) -> Any?, private val exit: () -> Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> {
            intent(OptionsDismissed)
            exit()
        }
        else -> throw IllegalStateException("Unknown exit $kind")
    }
}
