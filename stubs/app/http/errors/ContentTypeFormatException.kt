// Stands in for Ktor's BadContentTypeFormatException under the name the app's content-type parser throws.
package app.http.errors

typealias ContentTypeFormatException = io.ktor.http.BadContentTypeFormatException
