package tipsstate

/** The tips sheet's state: the allowance (tip) variants and the selected one. */
typealias TipsState = app.allowance2.AllowanceState
