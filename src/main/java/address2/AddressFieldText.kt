/*
 * Carries one text value as a ReportAction subtype.
 */
package address2

class AddressFieldText(val fieldValue: String) : ReportAction()
