/*
 * Declares an ActionBase subtype whose only data is a string id.
 */
package app.options

class IdAction(val id: String) : ActionBase()
