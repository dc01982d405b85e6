// Stand-in members under R8 names for code that imports de0.*: OkHttpConfig.preconfigured (a) of
// Ktor's OkHttp engine and SqlPreparedStatement.bindLong (c) of SQLDelight.
@file:JvmName("De0S9net")

package de0

import com.squareup.sqldelight.db.SqlPreparedStatement
import io.ktor.client.engine.okhttp.OkHttpConfig
import okhttp3.OkHttpClient

/** preconfigured: the OkHttp client the engine uses instead of building its own. */
var OkHttpConfig.a: OkHttpClient?
    get() = preconfigured
    set(value) {
        preconfigured = value
    }

/** bindLong */
fun SqlPreparedStatement.c(index: Int, value: Long?) = bindLong(index, value)
