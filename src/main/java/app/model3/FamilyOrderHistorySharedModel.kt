/*
 * One member's order record; time and offset stay strings, and address entries may be null.
 */
package app.model3

data class FamilyOrderHistorySharedModel(
    val id: String,
    val memberName : String,
    val time : String,
    val offset : String,
    val isCanceled: Boolean,
    val price: Price,
    val addresses: ArrayList<OrderAddressSharedModel?>,
    val xLocation: String
)
