package viewutil

/** A screen told when it becomes visible and when it stops being so. */
interface ScreenLifecycle {
    fun onStart()
    fun onStop()
}
