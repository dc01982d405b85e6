/*
 * Holds one ServiceRegistry, exposed as navigationDependencies, for navigation code.
 */
package app.help.ui

import app.bottomsheet.ServiceRegistry

class NavigationHolder(val navigationDependencies: ServiceRegistry)
