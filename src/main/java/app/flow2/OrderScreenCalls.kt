package app.flow2

import app.order8.OrderViewModel

/** The order view model the order screen's store is built over. */
internal val OrderScreenViewModel.orderViewModel: OrderViewModel
    get() = interactor as OrderViewModel
