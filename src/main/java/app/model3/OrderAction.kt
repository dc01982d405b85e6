package app.model3

/** The intercity ticket the create-ticket request returns. */
typealias OrderAction = ClientBrameLinSharedModel
