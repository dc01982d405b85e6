// Stand-in for an R8-renamed Ktor name (obfuscated package md0): d_2 is io.ktor.client.HttpClient.
package md0

typealias d_2 = io.ktor.client.HttpClient
