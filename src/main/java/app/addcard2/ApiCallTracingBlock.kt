package app.addcard2

import app.bottomsheet.ServiceRegistry

/** Arguments of a screen of this package whose router RouterHolder takes from [navigationDependencies]. */
class ApiCallTracingBlock(val navigationDependencies: ServiceRegistry)
