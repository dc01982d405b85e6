package goalsstate

import goals.GoalItem

/** The loaded goals. */
data class GoalsContent(val items: List<GoalItem>)

/** State of the goals screen. */
data class GoalsState(val content: GoalsContent)
