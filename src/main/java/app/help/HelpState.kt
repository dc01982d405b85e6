/*
 * Carries a list of Chapter items as a BaseState data class.
 */
package app.help

import app.state.BaseState
import quiz.Chapter

data class HelpState(
    val items: List<Chapter>
) : BaseState()
