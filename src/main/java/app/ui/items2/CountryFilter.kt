/*
 * Search filter that matches by a country ISO code string.
 */
package app.ui.items2

class CountryFilter(val isoCode: String) : SearchFilter() {
}
