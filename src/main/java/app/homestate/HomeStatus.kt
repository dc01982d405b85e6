package app.homestate

/** The status of the payment sheet's session; DEFAULT until its page is loaded. */
enum class HomeStatus {
    DEFAULT,
}
