package app.address2

import app.address3.AddressType
import app.state.Action

/** Back was pressed on the address picker. */
object AddressBackAction : address2.ReportAction()

/** The current field was confirmed: the address search opens with it. */
object AddressConfirmAction : address2.ReportAction()

/** The field type being edited changed. */
class AddressTypeChange(@JvmField val type: AddressType) : Action()
