// Stands in for ktor-client's WebSockets plugin config under the name the code uses for it; sequence is its
// ping interval in milliseconds.
package app.websocket

typealias ExtensionsConfig = io.ktor.client.plugins.websocket.WebSockets.Config

var ExtensionsConfig.sequence: Long
    get() = pingIntervalMillis
    set(value) {
        pingIntervalMillis = value
    }
