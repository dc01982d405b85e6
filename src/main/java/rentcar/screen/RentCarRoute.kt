package rentcar.screen

import app.backstack.KeepAliveComponent

/** The rent-a-car screen (navigation6's screen factory, RentCarScreen), which leaves once the order screen is on top. */
internal val currentComponent: Lazy<KeepAliveComponent> = lazy { app.navigation6.ScreenFactory(6).invoke() as KeepAliveComponent }
