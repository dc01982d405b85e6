// Stands in for Compose's RoundedCornerShape and CircleShape under the name the code uses for them.
package shapes

typealias ShapeFactory = CornerShapes
