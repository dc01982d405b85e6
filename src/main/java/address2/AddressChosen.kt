/*
 * Carries one AddressField value as a ReportAction subtype.
 */
package address2

import app.address3.AddressField

class AddressChosen(val address: AddressField) : ReportAction()
