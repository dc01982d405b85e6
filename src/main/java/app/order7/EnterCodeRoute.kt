package app.order7

/** The enter-code screen's component (the screen factory's case 22), which leaves once its code is sent. */
internal val orderScreenRoute: app.backstack.KeepAliveComponent by lazy {
    app.config.ScreenFactory(22).invoke() as app.backstack.KeepAliveComponent
}
