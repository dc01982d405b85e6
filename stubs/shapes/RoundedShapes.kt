// Stands in for Compose's rounded-corner shapes under the name the code uses here: the same object as
// shape.RoundedShapes.
package shapes

typealias RoundedShapes = shape.RoundedShapes
