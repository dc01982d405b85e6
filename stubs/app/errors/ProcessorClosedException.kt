// Stands in for Ktor's ClientEngineClosedException under the app name that
// app.coroutine5.JobCheckedCoroutine uses: the real Ktor class.
package app.errors

typealias ProcessorClosedException = io.ktor.client.engine.ClientEngineClosedException
