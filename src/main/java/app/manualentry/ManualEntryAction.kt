package app.manualentry

/** Enter the address by hand: a one-off intent, without data. */
object ManualEntryAction
