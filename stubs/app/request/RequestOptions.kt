// Stands in for the HttpMethod constants (Ktor's HttpMethod.Companion) that the scooter rental
// requests read under app names: DEFAULT posts, ALTERNATE reads, FALLBACK deletes.
package app.request

import io.ktor.http.HttpMethod

val HttpMethod.Companion.DEFAULT: HttpMethod get() = HttpMethod.Post
val HttpMethod.Companion.ALTERNATE: HttpMethod get() = HttpMethod.Get
val HttpMethod.Companion.FALLBACK: HttpMethod get() = HttpMethod.Delete
