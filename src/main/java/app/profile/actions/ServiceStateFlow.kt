package app.profile.actions

import app.route2.SessionController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The session's state as the profile actions follow it; [kind] 0: the session's access token
 * (null while signed out), read when collected.
 */
class ServiceStateFlow(private val session: SessionController.Session, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(session.accessToken.get())
    }
}
