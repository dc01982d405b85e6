// Stand-in for app.coroutine3.d_2: R8's name for Ktor's HttpClient (as app.coroutine3.HttpClient).
package app.coroutine3

typealias d_2 = io.ktor.client.HttpClient
