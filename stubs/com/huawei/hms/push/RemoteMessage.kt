// Stand-in for Huawei HMS Push's RemoteMessage (com.huawei.hms.push), which no registry serves.
// It holds the message's data and, for notification messages, its notification part.
package com.huawei.hms.push

class RemoteMessage(
    data: Map<String, String>,
    val notification: Notification? = null,
) {
    /** The data part; the same map on every read. */
    val dataOfMap: MutableMap<String, String> = data.toMutableMap()

    class Notification(
        val title: String?,
        val body: String?,
    )
}
