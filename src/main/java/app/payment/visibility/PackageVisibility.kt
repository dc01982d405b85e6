/*
 * An e1_2 subtype whose single shared instance is named "package" and gets false as isPublicApi.
 */
package app.payment.visibility

import jg0.a1_2
import jg0.e1_2
import jg0.y0_2
import jg0.z0_2

class PackageVisibility(name: String, isPublicApi: Boolean) :
    e1_2(name, isPublicApi) {
    /**
     * Returns 0 for this same instance, 1 for y0_2.c or z0_2.c, and -1 otherwise; it never returns
     * null.
     */
    override fun a(visibility: e1_2): Int? =
        if (this === visibility) 0 else if (visibility === y0_2.c || visibility === z0_2.c) 1 else -1

    override fun b(): String = "public/*package*/"
    override fun c(): e1_2 = a1_2.c

    companion object {
        @JvmField
        val instance = PackageVisibility("package", false)
    }
}
