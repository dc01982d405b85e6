/*
 * When invoked as a suspend function on any CoroutineScope, calls owner.j with the request's
 * firstVisibleItemPosition and firstVisibleItemOffset, in that order. invoke only delegates to
 * submit.
 */
package app.telrono

import app.rennero.PrinonoData
import kotlinx.coroutines.CoroutineScope
import app.listing.j
import androidx.compose.foundation.lazy.LazyListState

class SubmitRequest(
    val owner: LazyListState,
    val request: PrinonoData,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submit(scope)

    suspend fun submit(scope: CoroutineScope) {
        owner.j(
            request.firstVisibleItemPosition,
            request.firstVisibleItemOffset
        )
    }
}
