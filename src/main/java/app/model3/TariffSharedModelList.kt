package app.model3

class TariffSharedModelList(val data: List<TariffSharedModel>) {

  val tariffs: List<TariffSharedModel> get() = data

  // Equal to a plain list holding the same tariffs in the same order
  override fun equals(other: Any?): Boolean {
    when (other) {
      is List<*> -> {
        val t1 = this.data.toTypedArray()
        // Any element that is not a tariff makes the whole comparison false at once.
        val t2 = other.map { it as? TariffSharedModel ?: return false }.toTypedArray()
        // Compares element by element, so order matters: [a, b] differs from [b, a] when a and b
        // differ.
        if (t1 contentEquals t2) {
          return true
        }
      }
      else -> return false
    }
    return false
  }

  override fun toString(): String = "TariffSharedModelList(data=$data)"

}
