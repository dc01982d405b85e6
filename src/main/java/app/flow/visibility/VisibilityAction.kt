package app.flow.visibility

/** Whether the screen is to be closed (On) or left as it is (Off). */
interface VisibilityAction

object VisibilityOn : VisibilityAction

object VisibilityOff : VisibilityAction
