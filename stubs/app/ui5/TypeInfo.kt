// Stands in for Ktor's TypeInfo, built by the request code as (class, KType, Java type).
package app.ui5

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

typealias TypeInfo = io.ktor.util.reflect.TypeInfo

fun TypeInfo(kClass: KClass<*>, kType: KType?, type: Type?): TypeInfo =
    io.ktor.util.reflect.TypeInfo(kClass, kType)

object TypeInfoFactory {
    fun create(kClass: KClass<*>, kType: KType?, type: Type?): TypeInfo = TypeInfo(kClass, kType, type)
}

object TypeInfoHelpers {
    fun typeInfoOf(kClass: KClass<*>, kType: KType?, type: Type?): TypeInfo = TypeInfo(kClass, kType, type)
}
