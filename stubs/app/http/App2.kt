// Stands in for the R8-merged holder of Ktor's HTTP methods that the payment card requests name
// (app.http.App2): each hands on to io.ktor.http.HttpMethod.
package app.http

import io.ktor.http.HttpMethod

object App2 {
    val GET: HttpMethod get() = HttpMethod.Get
    val POST: HttpMethod get() = HttpMethod.Post
    val PUT: HttpMethod get() = HttpMethod.Put
    val DELETE: HttpMethod get() = HttpMethod.Delete
}
