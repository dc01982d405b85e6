/*
 * Immutable action carrying an untyped photo list; data class equality compares the list.
 */
package ui.action

data class FetchPhotosFromStorage(
    val photos: List<Any>
) : Action()
