package app.ui4

/** The clicks and lifecycle events the chat sheet and the favourite-address screen send to their view models. */
enum class ClickAction {
    CHAT_OPENED,
    CHAT_CLOSED,
    DELETE_DISMISS,
    DELETE_CONFIRM,
    DELETE_CANCEL,
    EDIT,
    REMOVE,
}
