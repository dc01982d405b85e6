package bramelin

import tasks.DraftTask

/** The draft's text fields as they are typed: the field's [task] with its new text. */
class DraftTaskChange(@JvmField val task: DraftTask) : DraftEvent

/** A number typed in the draft (an empty or unreadable field reads as 0). */
class DraftValueChange(@JvmField val value: Int) : DraftEvent

/** A place label typed in the draft: a DepartureLabel or a DestinationLabel, with a null text once cleared. */
class DraftLabelChange(@JvmField val label: Any) : DraftEvent
