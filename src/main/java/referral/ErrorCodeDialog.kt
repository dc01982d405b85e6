package referral

/** The dialog for a failure that has its own error code (a lost connection), shown without a stack trace. */
object ErrorCodeDialog : DialogType()
