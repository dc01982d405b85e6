package app.model3

class TariffSharedModelList(val data: List<TariffSharedModel>) {

  /** The list itself, as the tariff use case's tariffStateFlow hands the tariff state on (the offer presenter's flows read it whole). */
  val tariffs: TariffSharedModelList get() = this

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
      is TariffSharedModelList -> return this.data == other.data
      else -> return false
    }
    return false
  }

  override fun hashCode(): Int = data.hashCode()

  override fun toString(): String = "TariffSharedModelList(data=$data)"

}
