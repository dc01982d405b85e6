// Stands in for Android's Menu under the name the code uses for it.
package menu

typealias MenuModel = android.view.Menu
