package map.tiles

class TileSources(
    val enabled: Boolean,
    val tileSourceOsm: String,
    val tileCopyrightOsm: String,
    val tileSourceYandex: String,
    val tileCopyrightYandex: String,
    val tilesUrl: String,
    val secure: Boolean,
    // The support contacts and links the order screen shows, and whether it looks up pickup points
    // (on in this build); the app's build passes none of them.
    val supportPhone: String = "",
    val supportEmail: String = "",
    val websiteUrl: String = "",
    val termsUrl: String = "",
    val privacyUrl: String = "",
    val pickupPointsEnabled: Boolean = true,
) {
    /** Whether the main screen offers the scooters' tab: the config's first flag. */
    val scootersEnabled: Boolean get() = enabled
}
