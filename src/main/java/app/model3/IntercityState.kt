package app.model3

/**
 * Which intercity service the global settings switch on: V1 is the ticket service, V2 the
 * intercity orders. key is the value the settings carry.
 */
enum class IntercityState(val key: String) {
    V1("v1"),
    V2("v2"),
}
