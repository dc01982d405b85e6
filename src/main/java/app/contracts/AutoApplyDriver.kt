package app.contracts

/**
 * The screens' copy of the auto-apply setting for a driver offering the same cost; the order
 * matches the stored index (0 enabled .. 3 forced disabled).
 */
enum class AutoApplyDriver {
    ENABLED,
    DISABLED,
    FORCED_ENABLED,
    FORCED_DISABLED
}
