// Stand-ins for R8 names in kotlinx.coroutines.flow (wi0): j1_2 is StateFlow, and w(scope) is
// Flow.stateIn(scope), the suspending form that waits for the first value; both hand on to the
// real library.
@file:JvmName("Wi0S6core")
package wi0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

typealias j1_2<T> = StateFlow<T>

suspend fun <T> Flow<T>.w(scope: CoroutineScope): StateFlow<T> = stateIn(scope)
