package goals

import androidx.compose.ui.graphics.Color

/** What a goal card shows. */
data class GoalDetails(val title: String, val subtitle: String, val imageUrl: String?, val progress: Double)

/** One goal in the goals list. */
data class GoalItem(val details: GoalDetails)

/** Stroke of a goal's progress bar. */
data class ProgressStyle(val thickness: Float, val spacing: Float, val color: Color)
