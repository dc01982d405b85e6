package addfamilymemberstate

import base.Action
import base.BaseState

/**
 * The add-family-member sheet: the member's name as typed, their id and phone, whether the phone is
 * whole (valid) and the name may be submitted (enabled), whether the add button is on (loading), and
 * whether the request runs (processing).
 */
data class AddMemberState(
    val name: String,
    val id: String,
    val phone: String,
    val valid: Boolean,
    val enabled: Boolean,
    val loading: Boolean,
    val processing: Boolean,
    val testMode: Boolean,
) : BaseState()

/** Whether the sheet runs against the test environment (read once from the settings). */
data class SetTestModeAction(val testMode: Boolean) : Action()
