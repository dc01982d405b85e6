package address2

import app.address3.Address
import app.address3.AddressType

/** A suggestion was picked for the field of the given type. */
class AddressSelectedAction(@JvmField val type: AddressType, @JvmField val suggestion: Address) : ReportAction()

/** The current field was cleared. */
object AddressClearAction : ReportAction()
