package result.model

/** The buttons of the result screen. */
enum class ResultAction {
    NONE,
    DETAILS,
    RETRY,
    ERROR,
    RELOAD,
}
