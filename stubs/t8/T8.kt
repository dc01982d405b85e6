@file:JvmName("T8")
// Stand-in for the R8-renamed Coil ImageRequest.Builder (t8.g_2), with a = build().
package t8

import coil.request.ImageRequest


fun ImageRequest.Builder.a(): ImageRequest = build()
