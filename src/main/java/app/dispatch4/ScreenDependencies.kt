/*
 * Pairs a service registry with optional Photo extras for a screen.
 */
package app.dispatch4

import app.bottomsheet.ServiceRegistry
import app.photo2.Photo

internal class ScreenDependencies(val dependencies: ServiceRegistry, val extras: Photo?)
