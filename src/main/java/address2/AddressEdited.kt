/*
 * Wraps a single AddressField as a ReportAction subtype, nothing else.
 */
package address2

import app.address3.AddressField

class AddressEdited(val address: AddressField) : ReportAction()
