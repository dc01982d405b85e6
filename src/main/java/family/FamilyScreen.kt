package family

import app.backstack.KeepAliveComponent
import app.config.ScreenFactory

/** The family account screen as the router pushes it; it is opened with an app.dialog.QuadSegment. */
val familyScreen: KeepAliveComponent by lazy { ScreenFactory(18).invoke() as KeepAliveComponent }
