package app.order.intent

/** A settings result that asks for the app settings to be fetched again and taken in. */
object ProfilePayload : PayloadBaseC()

/** A settings result that asks for the client settings to be loaded again. */
object DefaultPayload : PayloadBaseC()
