package main

import app.mobile.WindowBackgroundCoroutine
import com.galvivo.MainActivity
import kotlin.coroutines.Continuation

/**
 * Once the router shows a screen, the window's launch background gives way to the app's plain
 * one. The continuation argument is the compiled form's and is not used.
 */
class RouterStateCollector(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (List<*>) -> Unit {
    override suspend fun invoke(stack: List<*>) {
        WindowBackgroundCoroutine(activity)
    }
}
