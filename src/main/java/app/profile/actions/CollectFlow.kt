/*
 * Forwards every value of the app-state boolean flow to a chat user sync collector.
 */
package app.profile.actions

import app.pipeline2.ChatUserSyncCollector
import app.di.AppContainer
import com.galvivo.MainActivity
import kotlinx.coroutines.CoroutineScope

internal suspend fun collectFlow(container: AppContainer, activity: MainActivity, scope: CoroutineScope) {
    val onEach = ChatUserSyncCollector(container, activity, scope)
    // Suspends until the flow completes or the caller is cancelled.
    container.getAppStateRepository().booleanFlow.collect { value -> onEach.emit(value) }
}
