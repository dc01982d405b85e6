package app.main

/** Open the main (order) screen: a one-off intent, without data. */
object MainScreenIntent
