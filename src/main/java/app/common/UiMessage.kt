package app.common

/** A message the scooter screens show the rider. */
data class UiMessage(val text: String)
