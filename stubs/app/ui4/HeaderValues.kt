// Stands in for Ktor's HeaderValue (io.ktor.http) under the name the merged header parser in app.ui4
// builds it by (Element).
package app.ui4

typealias Element = io.ktor.http.HeaderValue
