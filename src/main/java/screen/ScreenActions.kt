package screen

/** What a screen's view model offers its screen: it replaces an order's address (at an index) and saves the rating's location. */
interface ScreenActions {
    fun replaceComment(orderAddressIndex: Int, address: Any?)
    suspend fun saveRating()
}
