package app.update.mode

/**
 * How the app-update dialog is shown: OPTIONAL lets the user carry on (its callback runs once the
 * user has decided); FORCED leaves no way past it.
 */
enum class UpdateMode {
    OPTIONAL,
    FORCED,
}
