package app.order.intent

/** Asks the order being drafted to drop its options and extras and start over. */
object ResetOrderIntent : ResultPayloadBase()
