@file:JvmName("T8")
// Stand-in for the R8-renamed member of Coil's ImageRequest.Builder: a = build().
package t8

import coil.request.ImageRequest

fun ImageRequest.Builder.a(): ImageRequest = build()
