package app.photo2

import kotlin.reflect.KClass

/** Describes a result handler: the [type] of result it takes (its registry key comes from it). */
class HandlerDescriptor(val type: KClass<*>)

/** The settings a handler was registered with, read once at registration. */
class HandlerSettings(val value: Any?)
