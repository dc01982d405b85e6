// Stands in for a ktor-client WebSockets plugin config member under the name the code uses for it: sequence is
// its ping interval in milliseconds.
package app.websocket

import io.ktor.client.plugins.websocket.WebSockets.Config

var Config.sequence: Long
    get() = pingIntervalMillis
    set(value) {
        pingIntervalMillis = value
    }
