package app.orderscreen

import core.OrderScreenContract

/** The order screen's entry in the router: the view model the screen factory built for it. */
class OrderScreenViewModel(val viewModel: OrderScreenContract)
