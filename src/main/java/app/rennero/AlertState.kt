package app.rennero

/**
 * Whether an intercity ticket's alert is shown. The app only switches over its ordinals
 * (`ticket.ui.EnumSwitchMap`: the first constant is the one case it handles, the rest fall through).
 */
enum class AlertState {
    SHOWN,
    HIDDEN
}
