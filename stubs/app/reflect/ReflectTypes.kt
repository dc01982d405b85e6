// Stands in for the R8 outline that turns a KType into its Java type (kotlin.reflect.javaType).
package app.reflect

import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.javaType

@OptIn(ExperimentalStdlibApi::class)
object ReflectTypes {
    fun javaType(type: KType): Type = type.javaType
    fun javaTypeOf(type: KType): Type = type.javaType
    fun toJavaType(type: KType): Type = type.javaType
}
