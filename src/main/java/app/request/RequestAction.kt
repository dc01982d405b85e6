package app.request

import app.core.Action

/** Changes of a [RequestState]. */
sealed class RequestAction : Action()

class RequestLoaded(val request: String?) : RequestAction()

object SendStarted : RequestAction()

class SendFailed(val error: Throwable?) : RequestAction()
