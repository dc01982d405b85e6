package app.order4

import app.events3.NamedEvent
import io.appmetrica.analytics.AppMetrica

/** The options sheet's analytics: each event's text is reported to AppMetrica as the event name. */
internal object OptionsEvents {
    fun load(event: NamedEvent) {
        AppMetrica.reportEvent(event.text)
    }
}
