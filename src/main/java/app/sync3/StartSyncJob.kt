/*
 * Runs the manager's whole load-and-publish sequence, collectAndPublish, and nothing more.
 */
package app.sync3

suspend fun SyncManager.startSyncJob() {
    collectAndPublish()
}
