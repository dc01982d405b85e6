// Stands in for Mapbox's style expressions (com.mapbox.maps.extension.style.expressions.generated): an
// operator with its arguments.
package com.mapbox.maps.extension.style.expressions.generated

class Expression(val operator: String, val arguments: List<Any?> = emptyList()) {
    override fun toString() = "[\"$operator\"" + arguments.joinToString("") { ", $it" } + "]"
}
