package errors

/** A failure reached the screen; the exception itself is not handed on. */
object ErrorEvent
