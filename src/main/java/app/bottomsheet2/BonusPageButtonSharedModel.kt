package app.bottomsheet2

/**
 * A button a web page asks its screen to show, by the names the page sends: "back", "close" and
 * "notify".
 */
enum class BonusPageButtonSharedModel {
    BACK,
    CLOSE,
    NOTIFY,
}
