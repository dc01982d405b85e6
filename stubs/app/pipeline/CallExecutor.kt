// Stands in for Ktor's HttpStatement and HttpClientCall, reached under app names by the request code.
package app.pipeline

typealias CallExecutor = io.ktor.client.statement.HttpStatement


typealias HttpResponse = io.ktor.client.statement.HttpResponse
