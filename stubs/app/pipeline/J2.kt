// Stands in for Ktor's HttpStatement under the R8 name app.pipeline.j_2 (built from a request
// builder and a client; c() executes it, see de0/De0.kt).
package app.pipeline

typealias j_2 = io.ktor.client.statement.HttpStatement
