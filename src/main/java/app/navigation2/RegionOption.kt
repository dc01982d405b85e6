package app.navigation2

/** The active orders list's row, under the name its card composable takes it by. */
typealias RegionOption = app.orderlist.OrderRow
