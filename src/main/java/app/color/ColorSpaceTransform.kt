package app.color

class p_2(
	
	@JvmField val f: q_2,
	
	@JvmField val e: Int
	
) : (Double) -> Double {
	
	// Case 0 clamps the input before n, any other case clamps the result of k.
	override fun invoke(p1: Double): Double {
		
		val d = p1
		// Any e other than 0 takes the second branch. coerceIn throws if f.e exceeds f.f.
		return when (e) {
			0 -> f.n.b(d.coerceIn(f.e, f.f))
			else -> f.k.b(d).coerceIn(f.e, f.f)
		}
	}
}
