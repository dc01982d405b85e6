package app.router

/**
 * The order screen's router as its view model holds it: [settings] the screen's navigation context
 * (app.order12.NavigationContext) and [dispatch] the app's navigator the error screens are opened on.
 */
class Channel2(
    @JvmField val settings: Any?,
    @JvmField val dispatch: Any?,
)
