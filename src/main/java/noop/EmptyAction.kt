package noop

/** A click that does nothing (R8 lambda group; [kind] names the call site), e.g. retry on a screen that reloads by itself. */
class EmptyAction(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
