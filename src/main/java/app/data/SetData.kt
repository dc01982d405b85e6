package app.data

/** Replaces the value of [DataState]. */
data class SetData(val data: Any?) : app.state.Action()
