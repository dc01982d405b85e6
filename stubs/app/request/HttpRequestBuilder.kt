// Stands in for Ktor's HttpRequestBuilder and HttpMethod under app names.
package app.request

typealias HttpRequestBuilder = io.ktor.client.request.HttpRequestBuilder

typealias RequestOptions = io.ktor.http.HttpMethod
