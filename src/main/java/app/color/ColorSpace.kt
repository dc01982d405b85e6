/*
 * Abstract base for color spaces identified by an id, a ColorModel and a name; construction
 * rejects an empty name and any id outside -1..63, and equality, hashing and toString are built
 * from those three values.
 */
package app.color

import androidx.compose.ui.graphics.colorspace.ColorModel

public abstract class ColorSpace constructor(

	public val id: Int,

	public val model: ColorModel,

	public val name: String

) {
	
	init {
		require(name.isNotEmpty()) { "The name of a color space cannot be null and must contain at least 1 character" }
		require(id in -1..63) { "The id must be between -1 and 63" }
	}
	
	abstract fun getMinValue(component: Int): Float
	
	abstract fun getMaxValue(component: Int): Float

	public open val isSrgb: Boolean get() = false
	
	abstract fun f(
		
		p1: Float,
		p2: Float,
		p3: Float,
		p4: Float,
		colorSpace: ColorSpace

	): Long
	
	abstract fun e(
		
		p1: Float,
		p2: Float,
		p3: Float

	): Float
	
	abstract fun d(
		
		p1: Float,
		p2: Float,
		p3: Float

	): Long
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Comparing javaClass means instances of different subclasses never compare equal, even
		// with the same id, name and model.
		if (other == null || javaClass != other.javaClass) return false
		val other1 = other as ColorSpace
		return when {
			id != other1.id -> false
			!name.equals(other1.name) -> false
			else -> model == other1.model
		}
	}
	
	override fun hashCode(): Int {
		
		return ((name.hashCode() *
				31) + model.hashCode()) * 31 + id
	}
	
	override fun toString(): String
	
			= "$name (id=$id, model=$model)"
}
