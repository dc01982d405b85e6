package app.records

/** A stored row read back as its id and its serialized data. */
data class DataRecord(@JvmField val id: Long, @JvmField val data: String)
