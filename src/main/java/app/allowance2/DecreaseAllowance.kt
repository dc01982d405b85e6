package app.allowance2

/** Steps the selected tip one variant down. */
object DecreaseAllowance : AllowanceAction()
