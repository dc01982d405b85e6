/*
 * Display duration, with hours and minutes kept as ready-made strings.
 */
package app.model2

data class TimeUiModel(
    val hours: String,
    val minutes: String
)
