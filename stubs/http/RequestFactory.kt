// Stands in for an R8-merged outline class of Ktor request building (see app.network.requests.RequestBuilders).
package http

object RequestFactory : app.network.requests.RequestBuilders()
