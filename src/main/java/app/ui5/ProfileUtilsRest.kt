package app.ui5

/**
 * Moved out of [ProfileUtils], an R8 merge: kotlin-reflect's type check over `yh0`/`jg0`/`kh0`/`oh0`
 * descriptors (kept internal by the real kotlin-reflect). Nothing in the app calls it; the file stays
 * out of the build.
 */
object ProfileUtilsRest {

  // Falls back to the representative upper bound when the classifier is a type parameter.
  @JvmStatic
  fun matchesTypeOrUpperBound(type: yh0.v_2): Boolean {
    // Returns true at once when the first condition is false.
    val it: jg0.h_2? = type.N().a()
    if (it == null || (!kh0.f_2.b(it) || !kh0.f_2.f(it) || oh0.d_2.g(it as jg0.e_2).equals(
        gg0.p_2.h
      )) && !kh0.f_2.h(type)
    ) {
      // Recursion continues only while the classifier is a jg0.q0_2. Any other classifier ends the
      // check with false.
      val typeConstructor: jg0.q0_2? = type.N().a() as? jg0.q0_2
      if (typeConstructor == null || !matchesTypeOrUpperBound(di.se_2.h(typeConstructor))) {
        return false
      }
    }
    return true
  }
}
