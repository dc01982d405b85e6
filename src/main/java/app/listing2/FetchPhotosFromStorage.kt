/*
 * View intent that carries photo references from storage as strings.
 */
package app.listing2

data class FetchPhotosFromStorage(val photos: List<String>) : ViewIntent()
