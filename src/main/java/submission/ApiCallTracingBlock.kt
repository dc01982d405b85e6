package submission

/**
 * The receiver that the order list's submit step runs on: it holds the screen's view model, which
 * the step reads as `app.order10.OrderScreenViewModel` to open the chosen order.
 */
class ApiCallTracingBlock(val viewModel: Any)
