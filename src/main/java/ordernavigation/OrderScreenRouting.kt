package ordernavigation

import ordermodel.OrderAddress

/** Where the order screen can go: the order's details, the address dialog, the processing sheet, the error screen and the loading overlay. */
interface OrderScreenRouting {
    fun openOrderDetails(orderId: String)

    fun openDialog(
        orderId: String,
        canDisplayMultipleDestinationAddresses: Boolean,
        callback: (Int, OrderAddress) -> Unit,
        addressPosition: Int?
    )

    fun showProcessingSheet(orderId: String)

    fun reportCrash(stackTrace: String)

    fun setLoading(isProgressive: Boolean)

    fun notifyRefreshed()
}
