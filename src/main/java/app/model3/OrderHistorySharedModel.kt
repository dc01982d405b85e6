/*
 * Holds one order history entry with its time, offset, cancel flag, price, addresses and
 * xLocation.
 */
package app.model3

data class OrderHistorySharedModel(

    val id: String,

    val time: String,

    val offset: String,

    val isCanceled: Boolean,

    val price: Price,

    val addresses: ArrayList<Any>,
    val xLocation: String
)
