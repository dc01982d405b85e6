// Stand-in for the R8-renamed kotlin.Deprecated annotation (ff0.c_2), as the lifecycle owner local checks for it.
package ff0

typealias c_2 = Deprecated
