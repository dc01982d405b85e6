package brand

import config.BuildConfig

/** The partner brand the build is for ("Region", "FirstTaxi", ...); screens pick their artwork by it. */
object AppBrand {
    val name: String get() = BuildConfig.PARTNER_TYPE
}
