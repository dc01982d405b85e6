// Stands in for kotlin.reflect's type projection, type and variance under the names the code uses.
package reflection

typealias TypeArgument = kotlin.reflect.KTypeProjection
typealias TypeRef = kotlin.reflect.KType
typealias TypeVariance = kotlin.reflect.KVariance
