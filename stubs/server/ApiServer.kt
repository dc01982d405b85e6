// Stands in for the app's API server (not to be had): a small in-memory server on Ktor (CIO) that
// answers the paths the app calls under /api/client/mobile/v2/, computing every answer from its state.
package stubs.server

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.ApplicationCallPipeline
import io.ktor.server.application.call
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.httpMethod
import io.ktor.server.request.uri
import io.ktor.server.routing.IgnoreTrailingSlash
import io.ktor.server.routing.route
import io.ktor.server.routing.routing
import io.ktor.server.websocket.WebSockets
import kotlinx.coroutines.runBlocking

/**
 * The stand-in API server. `ApiServer.start(port)` binds 127.0.0.1 (port 0 = any free port);
 * [port] is the port bound and [baseUrl] the value for `BaseUrlHolder.baseUrl`.
 */
class ApiServer private constructor(val state: State) {
    private lateinit var engine: EmbeddedServer<*, *>
    var port: Int = 0
        private set
    val baseUrl: String get() = "http://127.0.0.1:$port/"
    /** Log lines (codes sent, orders moved); also printed. */
    val log = java.util.concurrent.CopyOnWriteArrayList<String>()

    fun log(line: String) {
        log += line
        println("[api-server] $line")
    }

    fun stop() {
        orders.stopTimers()
        engine.stop(100, 1000)
    }

    internal val orders = OrderEngine(this)

    /** The user of the call's bearer token; a missing, unknown or expired token answers 401. */
    fun user(call: ApplicationCall): User {
        val header = call.request.headers["Authorization"].orEmpty()
        val token = header.removePrefix("Bearer").trim()
        val session = state.sessions[token] ?: fail(HttpStatusCode.Unauthorized, "bad token")
        if (session.expiresAt < state.clock()) fail(HttpStatusCode.Unauthorized, "token expired")
        return state.usersById.getValue(session.userId)
    }

    private fun build(port: Int) {
        engine = embeddedServer(CIO, port = port, host = "127.0.0.1") {
            install(IgnoreTrailingSlash)
            install(WebSockets)
            intercept(ApplicationCallPipeline.Call) {
                try {
                    proceed()
                } catch (e: ApiError) {
                    log("${call.request.httpMethod.value} ${call.request.uri}: ${e.status.value} ${e.message}")
                    call.ok(obj("code" to (e.code ?: e.status.value.toString())), e.status)
                } catch (e: Exception) {
                    if (e is kotlinx.coroutines.CancellationException) throw e
                    log("${call.request.httpMethod.value} ${call.request.uri} failed: $e")
                    call.ok(obj("code" to "500"), HttpStatusCode.InternalServerError)
                }
            }
            routing {
                route("/api/client/mobile/v2") {
                    authRoutes(this@ApiServer)
                    settingsRoutes(this@ApiServer)
                    placeRoutes(this@ApiServer)
                    orderRoutes(this@ApiServer)
                    accountRoutes(this@ApiServer)
                    intercityRoutes(this@ApiServer)
                    prinonoRoutes(this@ApiServer)
                    scooterRoutes(this@ApiServer)
                }
                route("/api/client/mobile") { profileRoute(this@ApiServer) }
                route("/api/client/mobile/v2.1") { xLocationRoute(this@ApiServer) }
                chatSocket(this@ApiServer)
                mediaRoutes(this@ApiServer)
                controlRoutes(this@ApiServer)
            }
        }
        engine.start(wait = false)
        this.port = runBlocking { engine.engine.resolvedConnectors().first().port }
    }

    companion object {
        /** Starts a server on 127.0.0.1:[port] (0 = any free port) with fresh state. */
        fun start(port: Int = 0, autoAdvanceSeconds: Long = 0): ApiServer =
            ApiServer(State().also { it.autoAdvanceSeconds = autoAdvanceSeconds; seedPrinono(it) }).apply {
                build(port)
                orders.startTimers()
                log("listening on $baseUrl")
            }
    }
}

/** `main [port] [autoAdvanceSeconds]`: runs the server until killed (defaults 8080 and 20 s per order stage). */
fun main(args: Array<String>) {
    val server = ApiServer.start(args.getOrNull(0)?.toIntOrNull() ?: 8080, args.getOrNull(1)?.toLongOrNull() ?: 20)
    println("[api-server] set BaseUrlHolder.baseUrl to ${server.baseUrl}")
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    Thread.currentThread().join()
}
