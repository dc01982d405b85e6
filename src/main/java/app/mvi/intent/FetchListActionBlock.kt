package app.mvi.intent

import app.history.ProfileModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launched form of [fetchListAction]: loads [profile]'s list for [viewModel] ([refresh]: a pull to refresh). */
class FetchListAction(
    private val profile: ProfileModel,
    continuation: Continuation<*>?,
    private val viewModel: IntentViewModel,
    private val refresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchListAction(profile, refresh)
}
