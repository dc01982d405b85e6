package app.typefilter

import app.core.Action

/** What the order cancel sheet's state (ordercancel.OrderCancelState) is reduced by (codeinput AppReducer kind 18). */
sealed class TypeFilterAction : Action()

/** Ticks the cancel reason when unticked, unticks it when ticked. */
class TypeToggled(val typeId: Int) : TypeFilterAction()

/** The comment typed on the cancel sheet. */
class TypeSelected(val type: String) : TypeFilterAction()
