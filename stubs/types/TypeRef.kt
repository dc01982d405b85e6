// Stands in for kotlin-reflect's KotlinType (types.TypeRef in the R8-merged app.metadata.MultiTypeHolder):
// the reflect parts keep it only as the type a parameter declares, a plain value.
package types

typealias TypeRef = Any?
