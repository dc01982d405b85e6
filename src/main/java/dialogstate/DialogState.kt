package dialogstate

import dialogtype.DialogType

/** The profile screen's confirmation dialog, by the kind of confirmation it asks for. */
data class DialogState(val type: DialogType)
