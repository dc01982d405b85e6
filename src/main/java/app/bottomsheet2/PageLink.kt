/*
 * Holds a link's url, title and buttons; toString labels it "Data".
 */
package app.bottomsheet2

data class PageLink(
    val url: String,
    val title: String,
    val buttons: List<BonusPageButtonSharedModel>
) {
    override fun toString(): String = "Data(url=$url, title=$title, buttons=$buttons)"
}
