// Stands in for Ktor's HttpClient, which the shrunk build reaches under this readable app name.
package app.coroutine3

typealias HttpClient = io.ktor.client.HttpClient

