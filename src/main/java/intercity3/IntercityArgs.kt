package intercity3

import app.bottomsheet.ServiceRegistry

/**
 * Arguments of the intercity screen: the app's services its holder looks the library controller up in.
 */
data class IntercityArgs(
    val navigationDependencies: ServiceRegistry
)
