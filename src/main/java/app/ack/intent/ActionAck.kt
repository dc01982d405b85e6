package app.ack.intent

/** The screen's acknowledgement: the user has seen the action and the screen may close. */
object ActionAck
