package app.help

import java.util.ArrayList

import app.state.BaseState

/**
 * Adds only the chapter list to what BaseState already carries.
 */
data class HelpState(
    val chapters: ArrayList<HelpChapter>
) : BaseState()
