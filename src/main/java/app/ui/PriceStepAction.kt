package app.ui

/**
 * A price stepper button's click: [variant] 0 offers the option before [selectedIndex] (the left,
 * decreasing button), 1 the option after it (the right, increasing one). The option is handed to
 * [onOptionSelected]; a step past either end of [options] does nothing.
 */
class PriceStepAction(
    private val options: List<*>,
    private val selectedIndex: Int,
    private val onOptionSelected: Function1<*, *>,
    private val variant: Int
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val target = when (variant) {
            0 -> selectedIndex - 1
            1 -> selectedIndex + 1
            else -> throw IllegalStateException("Unknown step $variant")
        }
        if (target in options.indices) {
            (onOptionSelected as (Any?) -> Any?).invoke(options[target])
        }
    }
}
