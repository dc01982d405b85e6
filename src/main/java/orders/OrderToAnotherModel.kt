package orders

import app.core.BaseState
import content.effect.ChatState

/**
 * The "order for someone else" sheet's state (codeinput AppReducer kind 19, where it goes by
 * app.contact.ContactState): the passenger's name and phone as entered and the phone's country;
 * FlowFactory case 11 builds it as (name, phone, country, false, true, false). [showErrors]: the
 * phone field reports the number invalid; [isLoading]: the sheet shows the dynamic phone field (the
 * store's setting sets it); [isSubmitEnabled]: a name is given.
 */
data class OrderToAnotherModel(
    val name: String,
    val phone: String,
    val email: ChatState,
    val showErrors: Boolean,
    val isLoading: Boolean,
    val isSubmitEnabled: Boolean,
) : BaseState()
