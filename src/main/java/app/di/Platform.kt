package app.di

/** Where the shared code runs, as requests name it: the Android app, or a web view. */
sealed class Platform

data object AndroidPlatform : Platform()

data object WebViewPlatform : Platform()
