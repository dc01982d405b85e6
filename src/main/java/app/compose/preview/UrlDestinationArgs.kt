/*
 * Bundles a ServiceRegistry with a URL and an optional title resource.
 */
package app.compose.preview

import app.bottomsheet.ServiceRegistry
import dev.icerock.moko.resources.StringResource

class UrlDestinationArgs(
    val navigationDependencies: ServiceRegistry,
    val url: String,
    val title: StringResource?,
)
