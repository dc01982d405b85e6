package order.progress

/** A step the order cancel dialog takes when the order's status decides it. */
fun interface OrderStepHandler {
    operator fun invoke()
}
