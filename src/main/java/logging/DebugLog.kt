package logging

import app.di.LogHelper

/** The KMM use cases' logger: a priority, a message and a tag, as [LogHelper.log]. */
object DebugLog {
    @JvmStatic
    fun log(priority: Int, message: String, tag: String?) = LogHelper.log(priority, message, tag)
}
