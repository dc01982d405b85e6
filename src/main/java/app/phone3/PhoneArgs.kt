/*
 * Pairs the navigation registry with a standalone flag.
 */
package app.phone3

import app.bottomsheet.ServiceRegistry

internal class PhoneArgs(val navigationDependencies: ServiceRegistry, val isStandalone: Boolean)
