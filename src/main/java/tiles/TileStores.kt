package tiles

import androidx.compose.runtime.MutableState
import org.osmdroid.tileprovider.modules.SqlTileWriter

/**
 * Runs [work] while [busy] is up; [finished] is set once it returned (also after a failure, which
 * is passed on).
 */
private inline fun runTileJob(busy: MutableState<Boolean>, finished: MutableState<Boolean>, work: () -> Unit) {
    finished.value = false
    busy.value = true
    try {
        work()
    } finally {
        busy.value = false
        finished.value = true
    }
}

/** The map's tile database on disk (osmdroid's SQLite tile cache). */
class DiskEntity(private val writer: SqlTileWriter = SqlTileWriter()) {
    /** Deletes every cached tile. */
    fun clearTiles(busy: MutableState<Boolean>, finished: MutableState<Boolean>) =
        runTileJob(busy, finished) { writer.purgeCache() }

    /** Saves the tiles of the map's file cache into the database (the files are removed once saved). */
    fun saveTiles(busy: MutableState<Boolean>, finished: MutableState<Boolean>) =
        runTileJob(busy, finished) { writer.importFromFileCache(true) }
}

/** The tile database as the map reads it. */
class TileCacheEntity(private val writer: SqlTileWriter = SqlTileWriter()) {
    /** Reopens the database, so the map reads the tiles saved since. */
    fun loadTiles(busy: MutableState<Boolean>, finished: MutableState<Boolean>) =
        runTileJob(busy, finished) { writer.refreshDb() }

    /** Brings the database back within the cache's size limit, the oldest tiles going first. */
    fun syncTiles(busy: MutableState<Boolean>, finished: MutableState<Boolean>) =
        runTileJob(busy, finished) { writer.runCleanupOperation() }
}
