package tasks

/** The text of one of the draft's fields; [field] says which. */
class DraftTask(@JvmField val field: Int, @JvmField val text: String)
