/*
 * Pairs a URL and title with nullable navigation buttons; toString prints it as "DataModel".
 */
package app.webview.navigation

data class NavigationDataModel(
    val url: String,
    val title: String,
    val buttons: List<NavigationButton?>
) {
    override fun toString(): String = "DataModel(url=$url, title=$title, buttons=$buttons)"
}
