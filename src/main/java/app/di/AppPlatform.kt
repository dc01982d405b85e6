package app.di

/** The platform the shared code runs on; this build runs on Android alone. */
object AppPlatform
