/*
 * Declares an OptionsAction subtype whose one field is the string id.
 */
package app.options

class NameEntry(val id: String) : OptionsAction()
