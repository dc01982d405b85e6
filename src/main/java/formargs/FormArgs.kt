package formargs

import app.bottomsheet.ServiceRegistry
import app.dispatch2.ScreenArgs

/** What the form screen (preorder unavailable) is opened with. */
class FormArgs(dependencies: ServiceRegistry) : ScreenArgs(dependencies)
