/*
 * Declares an OptionsAction subtype holding a single string id.
 */
package app.options

class IdEntry(val id: String) : OptionsAction()
