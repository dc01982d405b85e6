// Stands in for kotlin-reflect's JvmMemberSignature and its Method/Field cases under the app names
// the R8-merged code imports: plain holders of a member's name and JVM descriptor.
package signature.jvm

sealed class MemberSignature {
    abstract val name: String
    abstract val desc: String
}

data class MethodSignature(override val name: String, override val desc: String) : MemberSignature()

data class FieldSignature(override val name: String, override val desc: String) : MemberSignature()
