// Stands in for Ktor's HttpMethod, which the request code receives under this app name.
package options

typealias RequestOptions = io.ktor.http.HttpMethod
