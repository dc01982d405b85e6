package app.typefilter

import app.core.BaseState

/** The type ids ticked in a filter, and the one type picked. */
data class TypeFilterState(
    val selectedTypes: List<Int> = emptyList(),
    val selectedType: Int? = null,
) : BaseState()
