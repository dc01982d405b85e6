package app.camera

import app.bottomsheet.ServiceRegistry

/**
 * What the camera screen is opened with: the services, the request it answers (or how many
 * photos it may take) and what gets the photos.
 */
class CameraConfig(
    @JvmField val dependencies: ServiceRegistry,
    @JvmField val requestCode: Int,
    @JvmField val onResult: Any? = null,
    /** Whether the done button shows; the openers leave it on. */
    @JvmField val isDoneButtonNeeded: Boolean = true,
    /** Whether the taken photos' strip shows; the openers leave it on. */
    @JvmField val photoListVisibility: Boolean = true,
    @JvmField val cameraMode: app.contracts.CameraMode = app.contracts.CameraMode.Multiple,
) {
    /** The form the intercity ticket screen builds: at most [limit] photos, handed to [result]. */
    constructor(navigationDependencies: ServiceRegistry, limit: Int, result: Any?, @Suppress("UNUSED_PARAMETER") vararg unused: Unit) :
        this(navigationDependencies, limit, result)

    val limit: Int get() = requestCode
}
