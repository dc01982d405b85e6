/*
 * Contains the profile screen, a notification-permission dialog and a map-entry containment check.
 * The screen converts collapsed and expanded header heights from shared pixel flows into dp. It
 * keeps editing and keyboard flags, and it clears focus when the list scrolls during an edit. The
 * dialog sends the user to the app's notification settings and reports each outcome as an Intent
 * through performIntent. The screen and the dialog talk to the rest of the app only through that
 * callback.
 */
@file:JvmName("PermissionScreenKt")

package app.util

import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import app.address2.ConfirmDialog
import app.dialog.ConfirmDialogButtonConfig
import app.prinono.screen.ScreenState
import app.insets.LayoutHeights
import app.theme.BackgroundColor
import app.theme.PrimaryColor
import app.theme.SecondaryColor
import app.theme.SurfaceColor
import app.collections.g_2
import kz.taksiregion.client.R
import wi0.y0_2

@Composable
public fun ProfileScreen(
    state: ScreenState,
    performIntent: (Intent) -> Unit,
    sideEffect: y0_2<*>,
) {
    // Heights arrive in pixels and are converted with the current density, so they update whenever
    // the flows emit.
    val collapsedHeightPx = LayoutHeights.collapsedHeight.collectAsState()
    val collapsedHeight = with(LocalDensity.current) { collapsedHeightPx.value.toDp() }
    val expandedHeightPx = LayoutHeights.expandedHeight.collectAsState()
    var expandedHeight = with(LocalDensity.current) { expandedHeightPx.value.toDp() }
    // Until the expanded height is known, fall back to the collapsed one
    if (expandedHeight.value.toInt() == 0) {
        expandedHeight = collapsedHeight
    }

    var isKeyboardVisible by remember { mutableStateOf(false) }
    // Kept as a MutableState object, not a delegate, so ProfileContent can set it and this screen
    // can clear it.
    val isEditing = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val focusManager = LocalFocusManager.current

    DisposableEffect(null) {
        // The flag is reset when the screen leaves composition.
        onDispose { isKeyboardVisible = false }
    }
    // The effect is keyed on scroll activity and the keyboard flag, so it restarts whenever either
    // changes. A scroll that starts while editing clears focus and ends editing.
    LaunchedEffect(listState.isScrollInProgress, isKeyboardVisible) {
        if (listState.isScrollInProgress && isEditing.value) {
            focusManager.clearFocus()
            isEditing.value = false
        }
    }

    Scaffold(
        topBar = { ProfileTopBar(performIntent, state, focusManager) },
        backgroundColor = BackgroundColor,
    ) {
        ProfileContent(collapsedHeight, state, sideEffect, listState, expandedHeight, performIntent, isEditing)
    }
}

@Composable
public fun PermissionDialog(performIntent: (Intent) -> Unit) {
    val context = LocalContext.current
    // The activity result is ignored, so any return from settings sends
    // NotificationSettingsClosed.
    val settingsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        performIntent(Intent.NotificationSettingsClosed)
    }
    val title = stringResource(id = R.string.profile_notification_permission_title)
    val subtitle = stringResource(id = R.string.profile_notification_permission_subtitle)
    val settingsText = stringResource(id = R.string.go_to_settings)
    val cancelText = stringResource(id = R.string.cancel)

    ConfirmDialog(
        title,
        subtitle,
        isCancelable = false,
        buttons = ConfirmDialogButtonConfig(
            settingsText,
            {
                // Opens the notification settings page for this app, identified by its package
                // name.
                settingsLauncher.launch(
                    android.content.Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                )
            },
            cancelText,
            { performIntent(Intent.NotificationPermissionDismissed) },
            SurfaceColor,
            PrimaryColor,
            SecondaryColor,
            SurfaceColor,
        )
    )
}

/**
 * Checks whether the map holds this exact key/value pair.
 */
public fun <K, V> containsEntry(map: g_2<K, V>, element: Map.Entry<K, V>): Boolean {
    val value = map[element.key]
    // A null lookup could mean either a missing key or a stored null. For null, containsKey
    // decides, so (k, null) matches only when k is present.
    if (value != null) {
        return value == element.value
    }
    return element.value == null && map.containsKey(element.key)
}
