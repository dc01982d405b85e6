/*
 * Builds the onboarding screen's router over its screen navigation, carrying settings whose
 * completed flag is a state flow.
 */
package onboarding.router

import app.dispatch3.ScreenNavigation
import app.dispatch3.ScreenRouter
import kotlinx.coroutines.flow.MutableStateFlow

/** The onboarding flags: whether it has been completed. */
class OnboardingSettings(completed: Boolean) {
    /**
     * Starts at the constructor's value; collectors see every later change.
     */
    @JvmField
    val completed = MutableStateFlow(completed)
}

class OnboardingRouter(navigation: ScreenNavigation<Any?>, @JvmField val settings: OnboardingSettings) :
    ScreenRouter<Any?>(navigation)
