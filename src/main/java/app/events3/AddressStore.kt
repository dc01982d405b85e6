package app.events3

/**
 * The interactor a [BaseViewModel] is built with: a screen's store of use cases and router, living
 * in its own [ViewModelScope] whose scope the view model shares.
 */
interface AddressStore
