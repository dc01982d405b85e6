/*
 * Lets this package name the cache's Query type without importing it.
 */
package app.data.database

typealias Query<T> = app.cache.query.Query<T>
