/*
 * Carries one query string as a ReportAction subtype, unchecked.
 */
package address2

class SearchQuery(val query: String) : ReportAction()
