// Stands in for the shrunk build's name of the activity-result launcher a composable remembers
// (androidx.activity.compose.ManagedActivityResultLauncher).
package backhandler

typealias i = androidx.activity.compose.ManagedActivityResultLauncher<*, *>
