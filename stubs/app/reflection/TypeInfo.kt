// Stands in for Ktor's TypeInfo, built by the app as (class, KType, Java type).
package app.reflection

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

typealias TypeInfo = io.ktor.util.reflect.TypeInfo

fun TypeInfo(kClass: KClass<*>, kType: KType?, type: Type?): TypeInfo = app.ui5.TypeInfo(kClass, kType, type)
