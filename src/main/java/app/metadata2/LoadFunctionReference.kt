/*
 * Exposes a two-argument callable reference named loadFunction on t_2 whose invoke simply returns
 * p0.e(p1), supplying name, owner and signature for Kotlin reflection.
 */
package app.metadata2

import ch0.y
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import uh0.t_2

object LoadFunctionReference : FunctionReference(2), Function2<t_2, y, Any?> {
    override val name: String get() = "loadFunction"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(t_2::class.java)
    override fun getSignature(): String = "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
    override fun invoke(p0: t_2, p1: y): Any? {
        return p0.e(p1)
    }
}
