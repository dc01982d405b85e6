package app.location

/** A screen effect that shows [message] in a short toast. */
class ToastEvent(@JvmField val message: String)
