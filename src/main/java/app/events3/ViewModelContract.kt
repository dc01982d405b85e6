package app.events3

/** A screen's view model: what the screen factories hand the router with each screen. */
interface ViewModelContract : AddressStore
