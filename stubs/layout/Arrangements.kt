// Stands in for Compose's Arrangement constants under the name the code uses here: the same object as
// layouts.Arrangements.
package layout

typealias Arrangements = layouts.Arrangements
