package jl0

import options.event.OptionsApplied

/**
 * A sheet's exit (R8 lambda group): [kind] 1 is the options sheet, whose content has no apply
 * button: once hidden (back or a swipe) it applies the options ticked, then leaves.
 */
class n_2(private val intent: (Any?) -> Any?, private val exit: () -> Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> {
            intent(OptionsApplied)
            exit()
        }
        else -> throw IllegalStateException("Unknown exit $kind")
    }
}
