// Stands in for the AGConnect APMS report header (the device, app and session fields written ahead of
// each event), which no registry serves: it keeps the values it is given and writes them in that order.
package app.report

import org.json.JSONArray
import org.json.JSONObject

class ReportPayload(@JvmField val values: List<Any?> = emptyList()) {
    fun toJsonArray(): JSONArray = JSONArray().also { array -> values.forEach { array.put(it ?: JSONObject.NULL) } }
}
