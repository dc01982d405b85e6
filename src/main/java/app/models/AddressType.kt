package app.models

/**
 * Base of the single-value models a screen hands to its callback, as actions (see [BaseModel]).
 */
abstract class AddressType : BaseModel()
