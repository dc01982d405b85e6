/*
 * Wraps the navigation ServiceRegistry as a single constructor argument.
 */
package bonuses

import app.bottomsheet.ServiceRegistry

class BonusesArgs(val navigationDependencies: ServiceRegistry)
