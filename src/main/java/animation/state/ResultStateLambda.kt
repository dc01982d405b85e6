package animation.state

/**
 * The derived flags of a [CompositionResultState], by index: 0 complete (a result or an error is
 * in), 1 failed, 2 still loading, 3 succeeded.
 */
class ResultStateLambda(private val state: CompositionResultState, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        val result = state.result.value
        val error = state.error.value
        return when (index) {
            0 -> result != null || error != null
            1 -> error != null
            2 -> result == null && error == null
            else -> result != null
        }
    }
}
