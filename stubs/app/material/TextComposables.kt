// material Text in its compiled form under the name the button content calls it by (see TextViews).
package app.material

typealias TextComposables = TextViews
