/*
 * Bundles a required service registry, an optional URL loader and a URL string.
 */
package app.nav

import app.bottomsheet.ServiceRegistry
import app.web.UrlLoader

class UrlNavigationParams(
    val navigationDependencies: ServiceRegistry,
    val loader: UrlLoader?,
    val url: String
)
