@file:JvmName("G_2")
// Stands in for R8's merged class com.huawei.agconnect.crash.internal.g_2 where the URL copy helpers build it with
// index 13: the decoded parameters view over a URL's encoded parameters builder. Ktor's URLBuilder derives that
// view from its encodedParameters itself, so the builder is handed back as it is.
package com.huawei.agconnect.crash.internal

fun g_2(kind: Int, encodedParameters: io.ktor.http.ParametersBuilder): Any {
    check(kind == 13) { "unknown kind $kind" }
    return encodedParameters
}
