package orderdetails

/** The driver's answer to an order: accepted or declined. */
enum class OrderResponse { ACCEPTED, DECLINED }
