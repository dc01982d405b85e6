package detailsstate

import app.state.Action
import app.state.BaseState

/** The terms screen's state: the item shown and its comment. */
data class DetailsState(val item: Any? = null, val comment: String = "") : BaseState()

/** Sets the item shown. */
class ItemChanged(val item: Any?) : Action()

/** Sets the comment shown. */
class CommentChanged(val comment: String) : Action()
