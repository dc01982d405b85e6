// Stand-in for the R8-renamed Ktor HttpStatement (obfuscated ae0.j_2): built from a request builder
// and a client; its c() (execute) is in de0/De0.kt.
package ae0

typealias j_2 = io.ktor.client.statement.HttpStatement
