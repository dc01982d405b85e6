// Stands in for Compose's rounded-corner shapes under the name the code uses here: the same object as shapes.CornerShapes.
package app.shapes

typealias CornerShapes = shapes.CornerShapes
