// Stands in for androidx.core's FontResourcesParserCompat.FontFamilyFilesResourceEntry under the name
// the merged typeface loader uses for it (j5.FontInfo): a font family's files from an XML resource.
package j5

typealias FontInfo = androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry
