package app.pipeline2

/** The slots a tab row subcomposes: the tabs, the divider under them and the selection indicator. */
enum class TabSlots {
    Tabs,
    Divider,
    Indicator,
}
