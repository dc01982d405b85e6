package app.autofill

import android.view.View
import app.metadata.MultiTypeHolder

// The autofill host's parts as MultiTypeHolder's autofill constructor stores them: the host view
// in first (what AutofillManager.notifyViewEntered takes with the node's id), the system
// AutofillManager in third.
internal val MultiTypeHolder.autofillId: View get() = first as View
internal val MultiTypeHolder.managerHolder: MultiTypeHolder get() = this
internal val MultiTypeHolder.manager: Any? get() = third
