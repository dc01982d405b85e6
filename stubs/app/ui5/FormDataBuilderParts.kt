// Stands in for Ktor's formData { } under a readable name: the block fills a FormBuilder (called
// with it as its argument), and the parts come back as Ktor PartData. Hands on to Ktor.
package app.ui5

import io.ktor.client.request.forms.formData
import io.ktor.http.content.PartData

object FormDataBuilder {
    fun buildFormParts(block: (Any?) -> Any?): List<PartData> = formData { block(this) }
}
