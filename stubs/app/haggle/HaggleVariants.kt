// Stands in for kotlinx.collections.immutable.ImmutableList under the name the code uses for it.
package app.haggle

typealias HaggleVariants = kotlinx.collections.immutable.ImmutableList<Any?>
