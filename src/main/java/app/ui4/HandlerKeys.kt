@file:JvmName("HandlerKeys")

package app.ui4

import kotlin.reflect.KClass

/** The registry key of the handlers of results of [type]: the type's qualified name. */
fun handlerKey(type: KClass<*>): String = type.java.name
