package addresssearchstate

/** Whether the carpool addresses screen offers the address details input: a transport preference was given. */
typealias SetPreferenceAction = app.address.AddressFormDone
