package lifecycle

/**
 * [CompositionLocal]中[LocalLifecycleOwner]的回退.
 * 抛出[IllegalStateException].
 */
val LocalLifecycleOwnerFallback = {
    error("CompositionLocal LocalLifecycleOwner not present")
}
