package app.model3

/** A result the shared chat/scooter models report; the same type as [ModelBase], under this name. */
typealias BaseResult = ModelBase
