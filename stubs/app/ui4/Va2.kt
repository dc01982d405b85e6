// Stands in for Coil's Dimension (R8's app.ui4.va_2): the base of an image size side, either a
// number of pixels (app.dimension.Pixels) or undefined (app.dimension.Undefined). Coil's own type is
// sealed, so the app's sides extend this base instead.
package app.ui4

abstract class va_2
