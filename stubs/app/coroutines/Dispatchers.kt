// Stands in for kotlinx.coroutines' Dispatchers under the name the route-markers job is launched with
// (app.coroutines.Dispatchers): context is the main dispatcher, where the map SDK's objects are changed.
package app.coroutines

import kotlin.coroutines.CoroutineContext

object Dispatchers {
    @JvmField val context: CoroutineContext = kotlinx.coroutines.Dispatchers.Main
}
