package app.flows

/** The address search's flow operators, under the name the order-page jobs import them by. */
typealias ActionFlow = actions.ActionFlow
