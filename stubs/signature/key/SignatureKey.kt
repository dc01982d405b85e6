// Stands in for kotlin-reflect's MemberSignature (a member's signature string as a map key) under the
// app name the R8-merged code imports: a plain holder.
package signature.key

data class SignatureKey(val signature: String)
