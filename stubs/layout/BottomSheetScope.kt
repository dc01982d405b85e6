// Stands in for Compose's ColumnScope under the name the sheet content lambdas take their scope by
// (a sheet's content is a column).
package layout

typealias BottomSheetScope = androidx.compose.foundation.layout.ColumnScope
