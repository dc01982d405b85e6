/*
 * Turns each BackEvent into a backstack change or an analytics report. BaseEventA pushes a fresh
 * tracking screen on top with PhoneArgs flagged true, and ZeroEvent replaces the whole stack with
 * one flagged false. EmptyEventE pushes the component held in LanguageLazyHolder, with PROFILE as
 * the startup screen. EmptyEventA does nothing, and NamedEvent only reports its text.
 */
package app.actions2

import app.backstack.Backstack
import app.backstack.KeepAliveComponent
import app.bottomsheet.ServiceRegistry
import app.events3.BackEvent
import app.events3.BaseEventA
import app.events3.EmptyEventA
import app.events3.EmptyEventE
import app.events3.NamedEvent
import app.events3.ZeroEvent
import app.phone3.PhoneArgs
import app.phone3.TrackingFactory
import app.settings.wiring.LanguageLazyHolder
import app.settings.wiring.NavigationHolder
import app.settings3.StartupScreen
import io.appmetrica.analytics.AppMetrica

class EventDispatcher(
    private val eventRouter: OrderDeeplinkHandler,
    private val sessionHandler: Backstack,
    private val serviceRegistry: ServiceRegistry
) {
    suspend operator fun invoke(event: BackEvent) {
        when (event) {
            is BaseEventA -> sessionHandler.pushToTop(TrackingFactory.create(), PhoneArgs(serviceRegistry, true))
            is ZeroEvent -> sessionHandler.replaceAll(
                TrackingFactory.create(),
                PhoneArgs(serviceRegistry, false)
            )

            is EmptyEventE -> sessionHandler.push(
                LanguageLazyHolder.value.value as KeepAliveComponent, NavigationHolder(serviceRegistry, StartupScreen.PROFILE))
            is EmptyEventA -> {}
            is NamedEvent -> {
                // reportEvent uses the text as the event name and sends no attributes.
                AppMetrica.reportEvent(event.text)
            }
        }
    }
}
