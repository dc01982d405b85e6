// Stands in for kotlinx.collections.immutable.ImmutableList under the name the code uses for it.
package oi0

typealias HaggleVariants = kotlinx.collections.immutable.ImmutableList<Any?>
