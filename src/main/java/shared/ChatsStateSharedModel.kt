package shared

/** The order chats' state (each order's chat read state) under the name the order screen imports it by. */
typealias ChatsStateSharedModel = app.model3.ChatReadMapSharedModel
