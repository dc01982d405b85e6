package common

import app.sessions.AppStartupHandler

/**
 * What the order screen syncs before it loads the client settings: the app's state goes to the
 * server (a heartbeat with the order state), and the orders are marked for a refresh (the loading
 * flag the startup handler follows fetches them again when it changes).
 */
object AppStateSync {
    suspend fun syncState(handler: AppStartupHandler) {
        handler.sendHeartBeat()
    }

    fun syncConfig(handler: AppStartupHandler) {
        handler.appStateRepository.setRefreshing(true)
    }
}
