/*
 * Wraps one HintStrategy as a HintStateBase, printed with the label "State".
 */
package app.hint

data class HintState(
    val state: HintStrategy
) : HintStateBase() {
    override fun toString(): String = "State(state=$state)"
}
