@file:JvmName("AE0")
// Stand-in for the R8-renamed Ktor HttpStatement (obfuscated ae0.j_2): built from a request builder
// and a client; c() executes it. Hands on to Ktor.
package ae0

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement

typealias j_2 = HttpStatement

/** execute() */
suspend fun HttpStatement.c(): HttpResponse = execute()
