package app.typefilter

import app.core.Action

sealed class TypeFilterAction : Action()

/** Ticks the type when unticked, unticks it when ticked. */
class TypeToggled(val typeId: Int) : TypeFilterAction()

class TypeSelected(val type: Int?) : TypeFilterAction()
