// Stands in for kotlinx.serialization's JsonBuilder under the name the code uses for it.
package jsonformat

typealias JsonSettings = kotlinx.serialization.json.JsonBuilder
