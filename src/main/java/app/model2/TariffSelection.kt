/*
 * Holds the tariff name on top of ContactPickerLauncher; it is not a data class.
 */
package app.model2

import app.ui4.ContactPickerLauncher

class TariffSelection(
    val tariffName: String
) : ContactPickerLauncher()
