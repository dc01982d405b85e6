// Stands in for Compose's rounded-corner shapes under the name the code uses here: the same object as shapes.CornerShapes.
package cornershape

typealias CornerShapes = shapes.CornerShapes
