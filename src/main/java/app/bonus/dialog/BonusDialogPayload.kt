package app.bonus.dialog

/** What a button of the invite dialog asks for: sharing the invite text, or closing the dialog. */
sealed class BonusDialogPayload {
    object Share : BonusDialogPayload()
    object Close : BonusDialogPayload()
}
