package ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/** The activity the composition runs in, found from LocalContext through its context wrappers. */
object LocalActivity {
    val current: Activity
        @Composable get() = LocalContext.current.findActivity()

    private tailrec fun Context.findActivity(): Activity = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> throw IllegalStateException("No activity in the context chain")
    }
}
