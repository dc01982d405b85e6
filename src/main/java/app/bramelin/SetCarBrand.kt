/*
 * Editor action carrying a car brand as a plain string.
 */
package app.bramelin

data class SetCarBrand(
    val carBrand: String,
): EditorAction()
