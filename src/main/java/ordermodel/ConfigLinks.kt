package ordermodel

/** The support contacts and document links the configuration carries. */
data class ConfigLinks(
    val supportPhone: String,
    val supportEmail: String,
    val websiteUrl: String,
    val termsUrl: String,
    val privacyUrl: String,
)
