// Stands in for Ktor's HeaderValue and HeaderValueParam (io.ktor.http) under the names the merged header parser
// in app.ui4 builds them by (Element, Attribute).
package app.ui4

typealias Element = io.ktor.http.HeaderValue
