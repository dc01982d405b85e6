// Stands in for Ktor's HttpMethod, which the request code receives under this app name.
package config

typealias RequestOptions = io.ktor.http.HttpMethod
