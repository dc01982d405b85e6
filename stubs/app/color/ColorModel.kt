// Stands in for Compose's ColorModel (the component model of a colour space: RGB, XYZ, Lab, CMYK)
// under the name the code uses for it.
package app.color

typealias ColorModel = androidx.compose.ui.graphics.colorspace.ColorModel
