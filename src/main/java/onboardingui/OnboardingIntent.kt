package onboardingui

/** What the user does on the onboarding screen. */
sealed class OnboardingIntent

class PageChanged(@JvmField val page: Int) : OnboardingIntent()

object FinishClicked : OnboardingIntent()

class LinkClicked(@JvmField val url: String) : OnboardingIntent()

/** The page shown changed. */
class PageChange(@JvmField val page: Int)

/** A link is to be opened. */
class OpenLink(@JvmField val url: String)
