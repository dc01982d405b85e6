// Stands in for kotlinx.collections.immutable.ImmutableList under the R8 name the haggle row
// (app.comments.LazyRowContent) imports: its variants, each a non-null item.
package app.model2

typealias HaggleVariants = kotlinx.collections.immutable.ImmutableList<Any>
