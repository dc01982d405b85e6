package intercity

import app.auth.ServiceFactory
import app.backstack.KeepAliveComponent

/** The intercity main screen; each call builds the component anew. */
fun intercityDestination(): KeepAliveComponent = ServiceFactory(16).invoke() as KeepAliveComponent
