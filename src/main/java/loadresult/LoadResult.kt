package loadresult

import loading.LoadStatus

/** A loaded screen's state: the load [status] and the [extra] value the loaded view shows with it. */
data class LoadResult(val status: LoadStatus, val extra: Any? = null)
