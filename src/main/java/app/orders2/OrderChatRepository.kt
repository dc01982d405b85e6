/*
 * Serves an order chat from the shared ReferralState and WebSocketRegistry. Cached results and the
 * read-status map come straight from ReferralState. postOrderChat goes over HTTP, while
 * attachSocket and sendChatMessage both go through the same registry, each naming its connection
 * by a string key. attachSocket suspends for the life of its socket session, so it needs its own
 * coroutine if the caller must keep working meanwhile.
 */
package app.orders2

import app.auth.AuthApiClient
import app.auth.BaseUrlHolder
import app.chat.network.ChatPathNetworkModel
import app.chat.network.MessageSendJsonRpcRequestNetworkModel
import app.chat.network.MessageSendMessage
import app.chat.network.MessageSerializers
import app.coroutine7.ClientConnector
import app.prinono.parseUrl
import app.json.DispatchingLambda
import app.json.WebSocketRegistry
import app.model3.ChatMessageSharedModel
import app.model3.ChatReadMapSharedModel
import app.network.requests.ChatPathFetch
import app.network.requests.interceptRequest
import app.network.requests.MobileApiService
import app.util2.LogSink
import referral.state.ReferralState
import ti0.c0_2
import ti0.d1_2

import ti0.*
import de0.*
import io.ktor.http.HttpMethod
class OrderChatRepository(
    val memory: ReferralState,
    private val socketsController: WebSocketRegistry,
    private val api: MobileApiService,
) {
    /**
     * This is the same flow that setOrderStatus replaces, exposed here for observers.
     */
    val state = memory.resendStatusFlow

    /** The chat sockets, by chat id. */
    val sockets: WebSocketRegistry get() = socketsController

    /**
     * Returns whatever lastResultState currently holds, without any network call.
     */
    fun getOrderList(): List<ChatMessageSharedModel> {
        return memory.lastResultState.get()
    }

    fun getOrderFlow(): d1_2? {
        return memory.retryRequest.get()
    }

    /**
     * Puts orderId into the chat path and sends message through an intercepted request on a newly
     * created HTTP client. It returns the connectionPath of the response.
     */
    suspend fun postOrderChat(
        orderId: String,
        message: String
    ): String {
        val path = "/api/client/mobile/v2/orders/$orderId/chat"
        val method = HttpMethod.b
        val client: AuthApiClient = api.client
        val httpClient = client.createHttpClient(false)
        val request = ChatPathFetch(httpClient, path, client, method, message)
        val response = client.execute { client.interceptRequest(request) }
        return response.connectionPath
    }


    /**
     * Copies the current map and sets or overwrites the entry for orderId. It then publishes a new
     * ChatReadMapSharedModel, so the map already published is never changed in place.
     */
    fun setOrderStatus(orderId: String, status: Boolean) {
        val result = memory.resendStatusFlow.value.map.toMutableMap()
        result[orderId] = status
        val mapState = ChatReadMapSharedModel(result.toMap())
        memory.resendStatusFlow.value = mapState
    }

    /**
     * Splits url at the first '?'. For "/ws?token=abc" the path is "/ws" and the query is
     * "?token=abc". Everything after the query's first '=', here "abc", is sent as auth_token. The
     * url must contain '?'.
     */
    suspend fun attachSocket(key: String, url: String, listener: Function0<Any?>) {
        val separatorIndex = url.indexOf('?')
        val path = url.substring(0, separatorIndex)
        val query = url.substring(separatorIndex, url.length)
        val tokenParam = query.substring(query.indexOf('=') + 1, query.length)
        val parameters = mapOf(
            "auth_token" to tokenParam
        )
        val baseUrl = parseUrl(BaseUrlHolder.baseUrl.get()).b
        // Only the parameter names are logged so the auth token stays out of the log
        LogSink.log(
            "Attach socket with key=$key baseUrl=$baseUrl path=$path parameters=${parameters.keys}",
            "KMM_DEBUG_SOCKET"
        )
        val callback = DispatchingLambda(socketsController, key, listener, 0)
        // Returns once the socket session ends.
        ClientConnector(
            socketsController.session,
            baseUrl,
            path,
            parameters,
            callback,
        ).run()
    }

    /**
     * Wraps message in a JSON-RPC request whose id is chatId and encodes it to a string. It then
     * sends it as text on the connection registered under connectionKey.
     */
    suspend fun sendChatMessage(
        connectionKey: String,
        chatId: Long,
        message: String
    ) {
        val messageObject = MessageSendMessage(
            message
        )
        val request = MessageSendJsonRpcRequestNetworkModel(
            params = messageObject,
            id = chatId
        )
        val result = MessageSerializers.serializersModule.encodeToString(
            MessageSendJsonRpcRequestNetworkModel.serializer(),
            request
        )
        socketsController.sendText(connectionKey, result)
    }

}
