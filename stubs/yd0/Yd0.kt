// Stand-in for R8-renamed Ktor request names (obfuscated package yd0): d_2 is HttpRequestBuilder,
// e_2 is HttpRequestData. Their obfuscated members are in de0/De0.kt, where the callers'
// `import de0.*` finds them.
package yd0

typealias d_2 = io.ktor.client.request.HttpRequestBuilder
typealias e_2 = io.ktor.client.request.HttpRequestData
