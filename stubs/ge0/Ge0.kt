// Stand-in for R8-renamed Ktor io.ktor.http.content names (obfuscated package ge0): b_2.a is
// the empty OutgoingContent body. Hands on to Ktor.
package ge0

import io.ktor.client.utils.EmptyContent
import io.ktor.http.content.OutgoingContent

object b_2 {
    @JvmField
    val a: OutgoingContent = EmptyContent
}
