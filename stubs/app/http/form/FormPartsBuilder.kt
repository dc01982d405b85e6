// Stands in for Ktor's form builder under the name the app's copy of Ktor's form-data builder uses:
// it collects Ktor's form parts.
package app.http.form

import io.ktor.client.request.forms.FormPart

/** The parts of a multipart form, in the order they are appended. */
class FormPartsBuilder {
    val parts = mutableListOf<FormPart<*>>()

    fun append(part: FormPart<*>) {
        parts += part
    }
}
