// Stands in for Ktor's StringValuesBuilderImpl under its R8 name (bh0.c_2), as the parameters builder the decoding
// helper fills (its members under R8 names are in de0, where the callers find them).
package bh0

typealias c_2 = io.ktor.util.StringValuesBuilder
