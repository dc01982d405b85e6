package app.models

/** Replaces the second model of [ModelsState]. */
class SetSecondaryModel(val model: Any?) : BaseModel()
