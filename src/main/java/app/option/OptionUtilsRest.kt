package app.option

import outline.Outlines

/**
 * Moved out of [OptionUtils], an R8 merge: kotlin-reflect's class-id parsing (`hh0`, kept internal
 * by the real kotlin-reflect) and a logging holder (`ApiCallTracingBlock`, which nothing declares).
 * Nothing in the app calls these; the file stays out of the build.
 */
object OptionUtilsRest {

   /**
    * Volatile so a value set on one thread is visible to readers on other threads.
    */
   @Volatile
   @JvmField
   var INSTANCE: ApiCallTracingBlock? = null

   /**
    * Example: "a/b/C.D" gives package a.b and class C.D. "a/b/`x/y`" gives package a.b and class
    * x/y, because slashes after the first backtick stay in the class part.
    */
   fun parseClassId(string: String, isLocal: Boolean): hh0.b_2 {
      // the package part ends at the last '/' before the first backtick
      val slash =
         string.indexOf('`').let { if (it == -1) string.length else it }
      val slash2 = string.lastIndexOf("/", slash)
      var pkgString = ""
      val classString: String
      // With no slash before the first backtick, the package is empty and the whole string, minus
      // backticks, is the class.
      if (slash2 == -1) {
         classString = string.replace("`", "")
      } else {
         pkgString = string.substring(0, slash2)
            .replace('/', '.')
         classString = string.substring(slash2 + 1)
            .replace("`", "")
      }
      return hh0.b_2(hh0.c_2(pkgString), hh0.c_2(classString), isLocal)
   }

   /**
    * Builds the id from the parent of topLevelFqName and the short name returned by
    * Outlines.checkedShortName.
    */
   fun classIdOf(topLevelFqName: hh0.c_2): hh0.b_2 {
      val parent = topLevelFqName.e()
      return hh0.b_2(
         parent, Outlines.checkedShortName(parent, "parent(...)", topLevelFqName, "shortName(...)"))
   }
}
