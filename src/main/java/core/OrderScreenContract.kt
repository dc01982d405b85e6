package core

/** What the order screen holds its view model by. */
interface OrderScreenContract
