// Stands in for Ktor's HttpRequestBuilder under an app name.
package app.http

typealias RequestBuilder = io.ktor.client.request.HttpRequestBuilder
