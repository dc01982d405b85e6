package contract

import base.Action

/* What the add-family-member sheet's view model changes in its state (addfamilymemberstate.AddMemberState). */

/** The name as typed. */
data class SetInput(val name: String) : Action()

/** The id of the member being edited. */
data class SetId(val id: String) : Action()

/** Whether the typed name may be submitted. */
data class SetValid(val valid: Boolean) : Action()

data class SetLoading(val loading: Boolean) : Action()

data class SetProcessing(val processing: Boolean) : Action()

/** The submit button is on or off. */
data class SetSubmitEnabled(val enabled: Boolean) : Action()
