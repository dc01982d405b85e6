package app.network

import app.coroutine3.HttpClient
import java.util.concurrent.atomic.AtomicReference

/**
 * The websocket's HTTP client: built on the first connect and reused, cleared on close so the next
 * connect builds a fresh one.
 */
class ClientHolder {
    val client = AtomicReference<HttpClient?>(null)
}
