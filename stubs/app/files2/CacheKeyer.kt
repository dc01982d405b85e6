// Stands in for Coil's Keyer under the app name that the app's keyers of app.files2 implement
// (UriCacheKeyer, FileKeyMapper): an instance is a real coil.key.Keyer, so Coil's registry takes it.
package app.files2

/** Builds the memory-cache key of a request's data. */
interface CacheKeyer<T : Any> : coil.key.Keyer<T>
