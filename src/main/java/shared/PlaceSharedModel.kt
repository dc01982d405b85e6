/*
 * A place's title, with a subtitle that may be null.
 */
package shared

data class PlaceSharedModel(val title: String, val subtitle: String?)
