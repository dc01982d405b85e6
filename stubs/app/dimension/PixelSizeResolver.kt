// Stand-in for Coil's fixed-size resolver under the name R8 gave it in app.dimension: resolves to [size] at once.
package app.dimension

class PixelSizeResolver(private val size: Size2) : Resolver {
    override suspend fun resolve(): Size2 = size
}
