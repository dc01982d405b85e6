/*
 * Photo command that carries the string id of an item to reload.
 */
package app.photo.actions

data class Reload(
    val id: String
): PhotoCommand()
