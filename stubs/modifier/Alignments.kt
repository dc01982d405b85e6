// Stands in for Compose's Alignment constants under the name the code uses here: the same object as
// app.modifier.AlignmentCompanion.
package modifier

typealias Alignments = app.modifier.AlignmentCompanion
