package app.support

/** Open the support screen: a one-off intent, without data. */
object SupportScreenIntent
