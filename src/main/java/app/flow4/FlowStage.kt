/*
 * Routes every value it receives through one branch chosen by the integer stage, then forwards the
 * result to the downstream collector. Most branches do one of three things: unwrap a ValueHolder,
 * keep only values of one type, or turn the value into something derived such as a Boolean, Unit
 * or a single field. Stage 6 parses socket text as JSON-RPC chat messages and builds order-intent
 * events from them. Stage 27 computes settings on Dispatchers.Default before emitting. The only
 * state is the two constructor values, so an instance can forward any number of values in turn.
 */
package app.flow4

import app.backstack.ValueHolder
import app.chat.network.DefaultJsonRpcChatMessageNetworkModel
import app.chat.network.MessageReceivedJsonRpcNetworkModel
import app.chat.network.MessageSentJsonRpcNetworkModel
import app.chat.network.MessageSerializers
import app.chat.network.MessagesFoundJsonRpcNetworkModel
import app.chat.network.MessagesReadJsonRpcNetworkModel
import app.events3.BackEvent
import app.events3.BooleanEventB
import app.events3.BooleanEventC
import app.events3.QrCodeEvent
import app.welronia.TimestampValue
import app.map.marker.ParkingWithScooters
import maptype.MapTypeOption
import app.model3.SocketError
import app.model3.SocketTextReceived
import app.model3.AppSettingsSharedModel
import app.model3.ErrorCode
import app.model3.OrderInfoSharedModel
import app.model3.OrderStatus
import app.model3.OrdersInfoMapSharedModel
import app.model3.SharedException
import app.model3.TripType
import app.model3.UserLocationSharedModel
import app.webview.navigation.NavigationEvent
import app.order.intent.ChatResetEvent
import app.order.intent.ListPayloadB
import app.order.intent.OrderPayload
import app.order.intent.RangePayload
import app.order.intent.SetMessagesRead
import app.order.intent.TextPayloadB
import app.order.network.OrderSharedModel as OrderNetworkModel
import app.ticket.ClientDraftTicketAction
import app.ticket.UpdateCreatedTicket
import app.ui.density.DensityEvent
import app.ui5.toChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Flow collector that maps or filters each value according to [stage]
 * before forwarding it to [downstream].
 */
class FlowStage(
    val downstream: FlowCollector<Any?>,
    val stage: Int
) : FlowCollector<Any?> {
    /**
     * Branches that use a cast throw ClassCastException when the value has another type, while
     * branches that use an is check drop such values without error. Any stage outside 0 to 28,
     * including a negative one, falls to the else branch.
     */
    override suspend fun emit(value: Any?) {
        when (stage) {
            // Emits the held value as is, which may be null.
            0 -> downstream.emit((value as ValueHolder<*>).value)
            // Null gives false and a model gives true; a non-null value of any other type fails
            // the cast and throws.
            1 -> downstream.emit((value as OrderNetworkModel?) != null)
            2 -> if (value is QrCodeEvent) {
                downstream.emit(value)
            }
            3 -> if (value is DensityEvent) {
                downstream.emit(value)
            }
            4 -> downstream.emit((value as ValueHolder<*>).value)
            5 -> downstream.emit((value as ValueHolder<*>).value)
            6 -> {
                // A socket event: a received text is a chat message, an error carries its text,
                // and anything else (the socket closed) is emitted as ChatResetEvent.
                val errorDetail = value
                val event =
                    if (errorDetail is SocketTextReceived) {
                        val error = errorDetail.text
                        val json = MessageSerializers.serializersModule
                        // The text is decoded first with the generic model only to read its method
                        // name, and then decoded again with the serializer for that method.
                        // trimMargin turns the template into the socket text followed by a
                        // newline, which the JSON parser treats as whitespace.
                        when (val method = json.decodeFromString(
                            DefaultJsonRpcChatMessageNetworkModel.serializer(),
                            """
        |$error
        |
    """.trimMargin()
                        ).method) {
                            "chat.messageSent"->{
                                val sent = json.decodeFromString(
                                    MessageSentJsonRpcNetworkModel.serializer(),
                                    """
        |$error
        |
    """.trimMargin()
                                )
                                // A missing id becomes 0L, so the payload always carries a number.
                                RangePayload(sent.id ?: 0L, sent.params.messageId)
                            }
                            "chat.messageReceived"->{
                                val received = json.decodeFromString(
                                    MessageReceivedJsonRpcNetworkModel.serializer(),
                                    """
        |$error
        |
    """.trimMargin()
                                )
                                OrderPayload(received.params.message.toChatMessage())
                            }
                            "chat.messagesRead"->{
                                val read = json.decodeFromString(
                                    MessagesReadJsonRpcNetworkModel.serializer(),
                                    """
        |$error
        |
    """.trimMargin()
                                )
                                // Message ids become strings before they reach SetMessagesRead.
                                SetMessagesRead(read.params.messagesIds.map { it.toString() })
                            }
                            "chat.messagesFound"->{
                                val found = json.decodeFromString(
                                    MessagesFoundJsonRpcNetworkModel.serializer(),
                                    """
        |$error
        |
    """.trimMargin()
                                )
                                // The found messages are converted one by one into a new
                                // ArrayList, in their original order.
                                ListPayloadB(found.params.messages.mapTo(ArrayList()) {
                                    it.toChatMessage()
                                })
                            }
                            else->{
                                // Any other method name throws, and the exception leaves emit
                                // without sending anything downstream.
                                throw IllegalArgumentException("Unknown chat message $method")
                            }
                        }

                    } else if (errorDetail is SocketError) {
                        TextPayloadB((errorDetail).message)
                    } else {
                        ChatResetEvent
                    }
                // Each socket value yields exactly one event unless decoding throws.
                downstream.emit(event)
            }
            7 -> if (value is ClientDraftTicketAction) {
                downstream.emit(value)
            }
            8 -> downstream.emit((value as ValueHolder<*>).value)
            9 -> if (value is UpdateCreatedTicket) {
                downstream.emit(value)
            }
            10 -> if (value is NavigationEvent) {
                downstream.emit(value)
            }
            11 -> if (value is TimestampValue) {
                downstream.emit(value)
            }
            12 -> {
                val unwrapped = (value as ValueHolder<*>).value
                // Null also fails this check, so a ValueHolder that holds null throws here as
                // well.
                if (unwrapped !is BackEvent) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                // Only the unwrapped event is passed on; the holder itself is discarded.
                downstream.emit(unwrapped)
            }
            13 -> {
                // The cast only checks the type, and null passes it. The value is discarded, so
                // downstream receives one Unit per incoming event.
                value as NavigationEvent?
                downstream.emit(Unit)
            }
            // Emits only the timestamp's millisecond field.
            14 -> downstream.emit((value as TimestampValue).timeMillis)
            15 -> downstream.emit((value as AppSettingsSharedModel).destinationAddressRequired)
            // Null is kept on purpose, so downstream sees both a parking and the absence of one.
            16 -> if ((value == null) || (value is ParkingWithScooters)) {
                downstream.emit(value)
            }
            17 -> downstream.emit((value as ValueHolder<*>).value)
            18 -> {
                // As in stage 13, the cast only checks the type and each value becomes one Unit.
                value as OrderInfoSharedModel?
                downstream.emit(Unit)
            }
            19 -> {
                // Only exceptions whose type is ADDRESS_POINT_ERROR go on; every other
                // SharedException is dropped.
                val isAddressError = (value as SharedException).exceptionType == ErrorCode.ADDRESS_POINT_ERROR
                if (isAddressError) {
                    downstream.emit(value)
                }
            }
            20 -> {
                // An empty list is dropped and a non-empty one is passed on unchanged; a value
                // that is not a List throws.
                val notEmpty = !(value as List<*>).isEmpty()
                if (notEmpty) {
                    downstream.emit(value)
                }
            }
            21 -> if (value is Boolean) {
                downstream.emit(value)
            }
            22 -> if (value is MapTypeOption) {
                downstream.emit(value)
            }
            23 -> downstream.emit((value as ValueHolder<*>).value)
            24 -> downstream.emit((value as ValueHolder<*>).value)
            25 -> {
                // Takes the first order, in the map's iteration order, that is both in CREATION
                // and a DELIVERY trip. If there is no such order, or its addresses are null,
                // nothing is emitted.
                val addresses = (value as OrdersInfoMapSharedModel).map.values.firstOrNull {
                    (it.state == OrderStatus.CREATION) && (it.tariffCategory == TripType.DELIVERY)
                }?.addresses
                if (addresses != null) {
                    downstream.emit(addresses)
                }
            }
            26 -> {
                // Comparing with false lets a value through only when isPositionZero returns
                // false, so zero positions are dropped.
                if ((value as UserLocationSharedModel).isPositionZero() == false) {
                    downstream.emit(value)
                }
            }
            27 -> {
                val settings = value as AppSettingsSharedModel
                // The settings are computed on Dispatchers.Default. withContext returns to the
                // caller's context before emit runs, so downstream is still called on the flow's
                // own context.
                val ast = withContext(Dispatchers.Default) {
                    settings.computeSettings2()
                }
                downstream.emit(ast)
            }
            28 -> if (value is BooleanEventC) {
                downstream.emit(value)
            }
            else -> {
                // Any stage without its own branch keeps only BooleanEventB values.
                if (value is BooleanEventB) {
                    downstream.emit(value)
                }
            }
        }
    }
}
