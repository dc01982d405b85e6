// Stands in for kotlin.reflect names under R8's: c_2 is KCallable, r_2 a zero-argument property's getter
// (KProperty0.Getter), s_2 a property reference whose getter R8 renamed c().
package app.reflect

typealias c_2 = kotlin.reflect.KCallable<*>
typealias r_2 = kotlin.reflect.KProperty0.Getter<*>

interface s_2 {
    fun c(): r_2
}
