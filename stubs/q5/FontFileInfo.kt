// Stands in for androidx.core's FontsContractCompat.FontInfo under the name the merged typeface loader
// uses for it (q5.FontFileInfo): one font file of a downloadable family, with its weight and italic flag.
package q5

typealias FontFileInfo = androidx.core.provider.FontsContractCompat.FontInfo
