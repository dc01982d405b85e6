/*
 * An e1_2 subtype like PackageVisibility, but its shared instance gets true as isPublicApi.
 */
package app.payment.visibility

import jg0.a1_2
import jg0.e1_2
import jg0.v0_2
import jg0.y0_2
import jg0.z0_2

class ProtectedAndPackageVisibility(name: String, isPublicApi: Boolean) :
    e1_2(name, isPublicApi) {
    /**
     * The self check uses equals, not identity; v0_2.c gives null, y0_2.c or z0_2.c gives 1, and
     * any other value gives -1.
     */
    override fun a(visibility: e1_2): Int? =
        if (this == visibility) 0 else if (visibility === v0_2.c) null else if (visibility === y0_2.c || visibility === z0_2.c) 1 else -1

    override fun b(): String = "protected/*protected and package*/"
    override fun c(): e1_2 = a1_2.c

    companion object {
        @JvmField
        val instance = ProtectedAndPackageVisibility("protected_and_package", true)
    }
}
