// Stand-in for the size a Coil image request is loaded at, under the names R8 gave it in app.scaling:
// ScaleFraction is a square size of [value] pixels.
package app.scaling

open class Scale

class ScaleFraction(@JvmField val value: Int) : Scale()
