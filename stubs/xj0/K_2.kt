// Stands in for the R8-inlined constant xj0.k_2.d that the scooter tariff panel passes as its button's enabled flag:
// the button is always enabled.
package xj0

object k_2 {
    @JvmField val d: Boolean = true
}
