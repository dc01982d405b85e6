/*
 * Ignores its receiving scope and runs collectAndPublish on the given manager.
 */
package app.sync3

suspend fun kotlinx.coroutines.CoroutineScope.syncFlowCollector(manager: SyncManager) {
    manager.collectAndPublish()
}
