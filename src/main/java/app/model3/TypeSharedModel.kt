/*
 * Holds optional integer point and alias type codes.
 */
package app.model3

data class TypeSharedModel(val pointType: Int?, val aliasType: Int?)
