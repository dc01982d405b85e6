package onboarding

import app.dispatch3.ScreenStore
import kotlinx.coroutines.CoroutineScope

/** The onboarding screen's store; any of its intents completes the onboarding. */
class OnboardingViewModel(router: Any?, scope: CoroutineScope) : ScreenStore<Unit>(Unit, router, scope)
