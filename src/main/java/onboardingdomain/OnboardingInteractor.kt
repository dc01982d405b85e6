package onboardingdomain

import noticedomain.ScreenOutput

/** The onboarding screen's interactor: what finishing does, and the screen's close flag. */
class OnboardingInteractor(@JvmField val onFinish: () -> Unit, @JvmField val output: ScreenOutput)
