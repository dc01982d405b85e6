package app.contact

import app.core.Action

sealed class ContactAction : Action()

class ContactNameChanged(val name: String) : ContactAction()

class ContactPhoneChanged(val phone: String) : ContactAction()

/** The phone's country ([orders.OrderToAnotherModel.email]). */
class ContactEmailChanged(val email: content.effect.ChatState) : ContactAction()

/** Empties the name and phone and hides the errors. */
object ContactCleared : ContactAction()

class ContactFlagA(val showErrors: Boolean) : ContactAction()

class ContactFlagB(val isLoading: Boolean) : ContactAction()

class ContactFlagC(val isSubmitEnabled: Boolean) : ContactAction()
