/*
 * Wraps the ServiceRegistry that HelpViewModel reads its router from.
 */
package app.navigation5

import app.bottomsheet.ServiceRegistry

internal class NavigationArgs(val navigationDependencies: ServiceRegistry)
