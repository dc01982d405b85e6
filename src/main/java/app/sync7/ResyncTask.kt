/*
 * Runs one sync with delay zero, so no after-sync effect follows.
 */
package app.sync7

class ResyncTask(
    private val syncLoop: SyncLoop
) {
    suspend operator fun invoke() {
        syncLoop.runLoop(delaySeconds = 0)
    }
}
