/*
 * Builds hh0.b_2 values by pairing an hh0.i constant with a name made by hh0.f_2.e, and converts
 * s2 autofill values to and from strings.
 */
package app.cargo.ui

object AutofillTypes {
    @JvmStatic
    fun firstPackageClassId(form: String): hh0.b_2 = hh0.b_2(hh0.i.a, hh0.f_2.e(form))

    @JvmStatic
    fun secondPackageClassId(form: String): hh0.b_2 = hh0.b_2(hh0.i.b, hh0.f_2.e(form))

    @JvmStatic
    fun thirdPackageClassId(form: String): hh0.b_2 = hh0.b_2(hh0.i.c, hh0.f_2.e(form))

    // Builds the value-to-key map; the result is not used
    @JvmStatic
    fun invertMap(map: LinkedHashMap<*, *>) {
        map.entries.associate { it.value to it.key }
    }

    /**
     * The name is "U" followed by ClassId.f().c(), so "Foo" becomes "UFoo", always under hh0.i.a.
     */
    @JvmStatic
    fun getKrillingClassId(ClassId: hh0.b_2): hh0.b_2 =
        hh0.b_2(hh0.i.a, hh0.f_2.e("U" + ClassId.f().c()))

    @JvmStatic
    fun toCompanionClassId(form: hh0.f_2): hh0.b_2 {
        val companion = hh0.i.k
        return hh0.b_2(companion.a, hh0.f_2.e(form.c() + companion.f().c()))
    }

    /**
     * The cast throws ClassCastException for any s2.m_2 that is not an s2.f_2.
     */
    @JvmStatic
    fun toStringArray(AndroidAutofillType: s2.m_2): Array<String> =
        (AndroidAutofillType as s2.f_2).b.toTypedArray()

    @JvmStatic
    fun toAutofillType(AndroidAutofillTypeString: String): s2.f_2 =
        s2.f_2(ei.ba_2.e(AndroidAutofillTypeString))
}
