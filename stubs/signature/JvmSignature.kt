// Stands in for kotlin-reflect's JvmMemberSignature (a member's JVM name and descriptor) under the
// app name the R8-merged code imports; kotlin-reflect keeps its own copy internal.
package signature

typealias JvmSignature = signature.jvm.MemberSignature
