// Stands in for kotlinx.serialization's Json under the name the web view bridge decodes with
// (app.json.JsonFormat, read as JsonFormat.Default).
package app.json

typealias JsonFormat = kotlinx.serialization.json.Json
