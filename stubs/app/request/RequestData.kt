// Stands in for library types under the app names the app's files use: Ktor's HttpRequestData (as
// app.coroutine5.JobCheckedCoroutine names it) and Coil's request Options (as Coil's mappers and keyers name them).
package app.request

typealias RequestData = io.ktor.client.request.HttpRequestData

/** Coil's request options (the context, size and cache policies a mapper or keyer reads). */
typealias RequestContext = coil.request.Options
