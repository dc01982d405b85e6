/*
 * Renders the cargo-creation card: a comment row that opens editing when tapped, a camera button
 * that checks the CAMERA runtime permission first, a divider, and a horizontal strip of photos.
 * Comment taps and photo requests are sent out as CargoCreateIntent values through performIntent,
 * while the card keeps only local state for the permission dialog and the strip's scroll position.
 * Each photo is drawn by the supplied ComponentRenderer. The file also defines small helpers that
 * wrap a String in TextSource and convert a nullable Boolean to and from a three-valued Byte.
 */
@file:JvmName("CargoCreateScreenKt")

package app.cargo.create

import alerts.AppAlertDialog
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import app.backstack.ComponentRenderer
import app.listing2.ListingState
import buttons.DialogButtons
import kz.taksiregion.client.R
import theme.AppColors
import theme.AppFonts

@Composable
fun CargoCreateContent(
    state: ListingState,
    compositeContainer: ComponentRenderer,
    performIntent: (CargoCreateIntent) -> Unit
) {
    // Set only when the permission request comes back denied. Every dialog action clears it. It is
    // held with remember, so it does not survive a configuration change.
    val showCameraDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val listState = rememberLazyListState()

    // Keep the newest photo in view whenever the photo list changes
    LaunchedEffect(state.photos) {
        if (state.photos.isNotEmpty()) {
            // The effect restarts whenever the photo list changes, so a newly added photo scrolls
            // into view. For example, with three photos the strip scrolls to index 2. An empty
            // list is skipped because its lastIndex is -1.
            listState.animateScrollToItem(state.photos.lastIndex)
        }
    }

    // Reached only when the permission was not already granted at click time. A grant goes
    // straight on to TakePhoto. A denial, including one the system returns without prompting,
    // opens the dialog that points to app settings.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            performIntent(CargoCreateIntent.TakePhoto)
        } else {
            showCameraDialog.value = true
        }
    }

    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(AppColors.surface)
            .defaultMinSize(minHeight = 68.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { performIntent(CargoCreateIntent.EditComment) },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight makes the text take all the width left over, so the 40dp icon button
            // keeps its size and long comments are cut off with an ellipsis.
            Box(modifier = Modifier.weight(1f)) {
                val comment = state.comment
                // A whitespace-only comment counts as empty. A non-blank comment shows a small
                // caption above the text. An empty one shows only the placeholder in the larger
                // size, with extra top padding so the row height stays about the same.
                if (comment.isNotBlank()) {
                    Column(modifier = Modifier.padding(start = 16.dp)) {
                        Text(
                            text = stringResource(R.string.cargo_create_comment_placeholder),
                            modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyle(color = AppColors.textSecondary, fontSize = 12.sp, fontFamily = AppFonts.regular)
                        )
                        Text(
                            text = comment,
                            modifier = Modifier.padding(bottom = 4.dp),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyle(color = AppColors.textPrimary, fontSize = 16.sp, fontFamily = AppFonts.regular)
                        )
                    }
                } else {
                    Text(
                        text = stringResource(R.string.cargo_create_comment_placeholder),
                        modifier = Modifier.padding(16.dp, 20.dp, 16.dp, 8.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(color = AppColors.textSecondary, fontSize = 16.sp, fontFamily = AppFonts.regular)
                    )
                }
            }
            // The permission is checked again on each click, so a permission granted earlier or
            // from settings skips the system prompt.
            IconButton(
                onClick = {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        performIntent(CargoCreateIntent.TakePhoto)
                    } else {
                        cameraLauncher.launch(Manifest.permission.CAMERA)
                    }
                },
                modifier = Modifier
                    .padding(top = 16.dp, end = 6.dp)
                    .size(40.dp)
            ) {
                Icon(imageVector = Icons.Filled.Add, contentDescription = null)
            }
        }
        // The 1dp canvas and its bottom padding take up space even with no photos. The line is
        // drawn only once photos exist. A stroke width equal to the canvas height fills that 1dp.
        Canvas(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 10.dp)
                .fillMaxWidth()
                .height(1.dp)
        ) {
            if (state.photos.isNotEmpty()) {
                drawLine(
                    color = Color.LightGray,
                    start = Offset.Zero,
                    end = Offset(size.width, 0f),
                    strokeWidth = size.height
                )
            }
        }
        // The strip animates in when the first photo arrives and out when the list becomes empty.
        AnimatedVisibility(visible = state.photos.isNotEmpty()) {
            LazyRow(state = listState) {
                items(state.photos) { photo ->
                    compositeContainer.Render(photo)
                }
            }
        }
        if (showCameraDialog.value) {
            // Confirm opens this app's system details page, built from a "package" URI of the
            // current package name, so the user can grant the camera there. Cancel, confirm and an
            // outside tap all hide the dialog.
            AppAlertDialog(
                title = stringResource(R.string.cargo_camera_access),
                text = stringResource(R.string.cargo_camera_access_description),
                cancelable = true,
                onDismissRequest = { showCameraDialog.value = false },
                buttons = DialogButtons(
                    confirmText = stringResource(R.string.settings_title),
                    onConfirm = {
                        showCameraDialog.value = false
                        context.startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.packageName, null)
                            )
                        )
                    },
                    dismissText = stringResource(R.string.order_button_cancel_order),
                    onDismiss = { showCameraDialog.value = false }
                )
            )
        }
    }
}

fun String.asTextSource() = TextSource(this)

/**
 * Encodes null as -1, false as 0 and true as 1.
 */
fun Boolean?.toTriStateByte(): Byte {
    if (this == null) {
        return (-1)
    }
    if (!this) {
        return (0)
    }
    return (1)
}

/**
 * Reverses toTriStateByte: 0 gives false, 1 gives true, and any other byte, -1 included, gives
 * null. All three values therefore survive a round trip.
 */
fun Byte.byteToBoolean(): Boolean? {
    if (this == (0).toByte()) {
        return (false)
    }
    if (this == (1).toByte()) {
        return (true)
    }
    return (null)
}
