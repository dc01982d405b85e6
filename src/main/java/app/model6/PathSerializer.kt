package app.model6

import kotlinx.serialization.KSerializer

/** The plugin-generated serializer of [Path], under the name its companion hands out. */
object PathSerializer : KSerializer<Path> by Path.serializer()
