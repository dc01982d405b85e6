// Stands in for ktor-client's WebSockets plugin config under the name the code uses for it; sequence is its
// ping interval in milliseconds.
package app.websocket

import io.ktor.client.plugins.websocket.WebSockets.Config


var Config.sequence: Long
    get() = pingIntervalMillis
    set(value) {
        pingIntervalMillis = value
    }
