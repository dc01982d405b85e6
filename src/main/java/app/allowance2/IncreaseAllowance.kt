package app.allowance2

/** Steps the selected tip one variant up. */
object IncreaseAllowance : AllowanceAction()
