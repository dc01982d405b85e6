// Stand-in for Ktor's OkHttp engine configuration under its R8 name (rd0.c_2 = OkHttpConfig).
// Its preconfigured client under the R8 name (a) is in de0/De0.kt.
package rd0

typealias c_2 = io.ktor.client.engine.okhttp.OkHttpConfig
