package app.activity

import androidx.activity.compose.LocalActivityResultRegistryOwner

/**
 * The activity that hosts the app's screens, provided around them by MainActivity's content as
 * their activity-result owner: the context the screens get is a themed configuration context,
 * through which the result launchers would not find the activity.
 */
object ActivityOwnerLocal {
    @JvmField
    val local = LocalActivityResultRegistryOwner
}
