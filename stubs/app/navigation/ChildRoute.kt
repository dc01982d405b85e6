// Stands in for kotlin.Pair, which the shrunk build names app.navigation.ChildRoute.
package app.navigation

typealias ChildRoute<A, B> = Pair<A, B>
