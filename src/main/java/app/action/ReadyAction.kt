package app.action

/** The screen is ready: its first data request is about to start. */
class ReadyAction : Action()
