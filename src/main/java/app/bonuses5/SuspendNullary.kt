package app.bonuses5

/** One suspending step of the bonuses screen (a delayed load, an error report, a loader) run by its host. */
interface SuspendNullary {
    suspend operator fun invoke()
}
