package app.field

import app.core.BaseState
import app.payment.model.AddMemberFailure

/**
 * The add-member error sheet's state (FlowFactory case 8, AppReducer kind 13): whether its request
 * runs ([focus]), the error text and the failure it shows ([value]).
 */
data class FieldState(
    val focus: Boolean = false,
    val error: String? = null,
    val value: AddMemberFailure? = null,
) : BaseState()
