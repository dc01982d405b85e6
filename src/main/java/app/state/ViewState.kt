package app.state

import app.phone.model.PhoneInput

/** The connection-error screen's state: the phone it shows. */
data class ViewState(@JvmField val phone: PhoneInput) : BaseState()
