package app.state

/**
 * A value on its way to a target (a transition, a sheet's swipe state): what it shows now and the
 * state that holds the value it is heading to. ChatUserSyncCollector's mode 1 hands both to its
 * predicate.
 */
interface TargetValueHolder {
    fun currentValue(): Any?
    val target: Any?
}
