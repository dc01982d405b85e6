// Stands in for Ktor's HttpRequestData under the app name the decompiled
// app.coroutine5.JobCheckedCoroutine uses: the real Ktor class.
package app.request

typealias RequestData = io.ktor.client.request.HttpRequestData
