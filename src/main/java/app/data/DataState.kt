package app.data

import app.state.BaseState

/** A screen state holding one loaded value. */
data class DataState(val data: Any?) : BaseState()
