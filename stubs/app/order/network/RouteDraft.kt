// Stands in for kotlin.Pair, which the shrunk build names app.order.network.RouteDraft.
package app.order.network

typealias RouteDraft<A, B> = Pair<A, B>
