// Stands in for Ktor's HttpClientCall (the object that decodes a response body) under an app name.
package app.call

typealias Converter = io.ktor.client.call.HttpClientCall
