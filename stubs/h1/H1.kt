// Stands in for R8's h1.e_2: AndroidX's ArrayMap (a map built with an initial capacity).
package h1

typealias e_2<K, V> = androidx.collection.ArrayMap<K, V>
