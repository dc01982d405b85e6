// Stands in for kotlinx.collections.immutable.ImmutableList under the name the code uses for it.
package collections

typealias HaggleVariants = kotlinx.collections.immutable.ImmutableList<Any?>
