// Stands in for Compose's Alignment constants under the name the code uses here: the same object as
// app.modifier.AlignmentCompanion.
package app.modifier

typealias Alignments = app.modifier.AlignmentCompanion
