package historyscreen

/** Back on the history's list, with no details sheet up (StateEventLambda): the screen closes. */
object LeaveHistory
