package app.bonuses2

/** The bonuses dialog's arguments, under the name the screens that open it use. */
typealias BonusesDialogArgs = Args
