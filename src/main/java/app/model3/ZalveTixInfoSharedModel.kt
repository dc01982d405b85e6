/*
 * The picked card's pan, brand and id, together with a members list.
 */
package app.model3

data class ZalveTixInfoSharedModel(
    val pickedCardPan: String,
    val pickedCardType: CardBrand,
    val pickedCardId: String,
    val members: ArrayList<Any>
)
