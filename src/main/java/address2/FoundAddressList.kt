/*
 * Carries a non-null list of CommonAddressInfo entries as a ReportAction subtype.
 */
package address2

import app.address3.CommonAddressInfo

class FoundAddressList(val foundedAddresses: List<CommonAddressInfo>) : ReportAction()
