// Stands in for kotlin-reflect's metadata version.
package versions

data class VersionInfo(val major: Int, val minor: Int, val patch: Int)
