@file:JvmName("ZD0")
// Stand-in for R8-renamed Ktor form names (obfuscated package zd0): g_2 is a form part under the
// name "file", i the multipart body built from the parts (FormBuilder's parts, `a`, are in
// de0/De0.kt). Hands on to Ktor.
package zd0

import io.ktor.client.request.forms.FormPart
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.http.Headers
import io.ktor.http.content.PartData

/** FormPart("file", value, headers) */
fun g_2(value: Any, headers: Headers): FormPart<Any> = FormPart("file", value, headers)

/** MultiPartFormDataContent(parts) */
fun i(parts: List<PartData>): MultiPartFormDataContent = MultiPartFormDataContent(parts)
