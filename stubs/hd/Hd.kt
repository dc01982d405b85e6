// Stand-in for the R8-named rating bar style (package hd): the star size and the gap between stars, in pixels.
package hd

class b_2(@JvmField val a: Float, @JvmField val b: Float)
