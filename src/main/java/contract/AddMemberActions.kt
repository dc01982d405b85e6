package contract

import base.Action

/* What the add-family-member sheet's view model changes in its state (addfamilymemberstate.AddMemberState). */

/** The name as typed. */
data class SetInput(val name: String) : Action()

/** The id of the member being edited. */
data class SetId(val id: String) : Action()

/** Whether the typed name may be submitted. */
data class SetValid(val valid: Boolean) : Action()

/** The member's phone as typed in the sheet's phone field. */
data class SetPhone(val phone: String) : Action()

/** The add button is on: the name may be submitted and the phone is whole. */
data class SetLoading(val loading: Boolean) : Action()

data class SetProcessing(val processing: Boolean) : Action()

/** Whether the sheet's phone field holds a whole number (its screen's callback). */
data class SetSubmitEnabled(val enabled: Boolean) : Action()
