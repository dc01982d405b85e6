package app.allowance2

/** The allowance's plus button was tapped. */
data object AllowanceIncreaseEvent

/** The allowance's minus button was tapped. */
data object AllowanceDecreaseEvent

/** The allowance's reset button was tapped. */
data object AllowanceResetEvent
