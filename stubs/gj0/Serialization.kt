// Stand-in for R8-renamed kotlinx.serialization core names (obfuscated package gj0).
package gj0

import kotlinx.serialization.SerializationException

/**
 * Marks a model class whose serializer is written out by hand next to it (the object implementing
 * kj0.d0_2). It stands where the shrunk build kept @Serializable; unlike that annotation it asks the
 * serialization plugin for nothing, so the hand-written serializer is the only one.
 */
@Target(AnnotationTarget.CLASS)
annotation class g_2

/** UnknownFieldException(index): the library's class is internal, so its message is rebuilt here. */
fun m_2(index: Int): SerializationException = SerializationException("An unknown field for index $index")
