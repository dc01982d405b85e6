package app.events3

/**
 * The interactor of a screen whose view model only receives public events: it keeps no use cases of
 * its own and lives in its own [ViewModelScope], as [BaseViewModel] requires of its interactor.
 */
abstract class IncomingPublicEvent : ViewModelScope(), AddressStore
