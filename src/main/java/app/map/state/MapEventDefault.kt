package app.map.state

/** A one-off intent, without data, that ActionInvoker hands on. */
object MapEventDefault
