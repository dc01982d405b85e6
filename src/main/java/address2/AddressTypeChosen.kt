/*
 * Carries one AddressType value as a ReportAction subtype.
 */
package address2

import app.address3.AddressType

class AddressTypeChosen(val addressType: AddressType) : ReportAction()
