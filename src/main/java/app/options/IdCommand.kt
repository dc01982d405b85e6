/*
 * Declares an ActionBase subtype carrying one string id and nothing else.
 */
package app.options

class IdCommand(val id: String) : ActionBase()
