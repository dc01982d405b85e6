package app.flow7

/** The address search's navigator, the third of the presenter's dependencies. */
interface AddressSearchNavigator
