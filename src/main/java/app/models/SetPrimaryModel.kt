package app.models

/** Replaces the main model of [ModelsState]. */
class SetPrimaryModel(val model: Any?) : BaseModel()
