// Stand-in for h1_2: an R8 outline that ends an error message with the exception's message.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled

object h1_2 {
    @JvmStatic
    fun o(e: Throwable, message: StringBuilder): String = message.append(e.message).toString()
}
