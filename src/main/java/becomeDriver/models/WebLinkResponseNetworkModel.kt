package becomeDriver.models

import kotlinx.serialization.Serializable

/** The driver sign-up link (GET …/iwbtd): an absolute "https" link or a path under the base URL. */
@Serializable
data class WebLinkResponseNetworkModel(val url: String)
