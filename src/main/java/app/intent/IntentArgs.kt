package app.intent

import app.bottomsheet.ServiceRegistry

/** Arguments of a screen whose router RouterHolder takes from [navigationDependencies]. */
class IntentArgs(val navigationDependencies: ServiceRegistry)
