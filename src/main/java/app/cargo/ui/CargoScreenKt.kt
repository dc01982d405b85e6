/*
 * Two composables drive the cargo attachment flow. CargoScreen ties a camera permission request
 * and a camera-closed notice to the host lifecycle's STARTED state, and shows the preview host
 * while the state carries a surface request. CommentInput draws a rounded row with an icon, a
 * single-line comment field capped at 50 characters, a camera button and a bottom line, with a
 * horizontal strip of attachments beneath. The field keeps its own TextFieldValue, synced from the
 * outside comment and reported back through onCommentChanged on each accepted edit. The camera
 * button calls onAttach when permission is already held; otherwise it asks, and a denial opens a
 * dialog that leads to the app's settings page.
 */
@file:JvmName("CargoScreenKt")

package app.cargo.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.fragment.app.t0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import button.DialogButtons
import app.surface.SurfaceRequestHost
import cargo.CargoState
import app.pipeline2.e2_2
import app.pipeline2.j7_2
import app.pipeline2.r3_2
import app.pipeline2.u3_2
import app.pipeline2.x7_2
import dialog.AppDialog
import image.DynamicImage
import kotlinx.coroutines.awaitCancellation
import kz.taksiregion.client.R
import render.DynamicImageRenderer
import theme.AccentColor
import theme.AppFontFamily
import theme.DividerColor
import theme.HintColor
import theme.SurfaceColor
import theme.TextColor
import theme.TransparentColor
import androidx.compose.runtime.a
import androidx.lifecycle.a

/**
 * The block runs each time the lifecycle reaches STARTED and is cancelled when it drops below, so
 * every start asks for camera permission and every stop reports CargoCameraClosed through
 * performIntent. Because the effect is keyed on lifecycleOwner, a new owner restarts it.
 */
@Composable
internal fun CargoScreen(state: CargoState, performIntent: (CargoAttachmentIntent) -> Unit) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    LaunchedEffect(lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            try {
                performIntent(CargoAttachmentIntent.PermissionsRequired(listOf(Manifest.permission.CAMERA)))

                // Suspends until the lifecycle leaves STARTED or the composable leaves
                // composition. Without it the block would end at once, and the finally would
                // report the camera closed right after asking for permission.
                awaitCancellation()
            } finally {
                // Runs on cancellation, so each permission request is paired with a closed notice,
                // including when the screen is disposed.
                performIntent(CargoAttachmentIntent.CargoCameraClosed)
            }
        }
    }

    // Copied to a local so the smart cast to non-null holds for the call below. With no surface
    // request, nothing is drawn.
    val surfaceRequest = state.surfaceRequest
    if (surfaceRequest != null) {
        SurfaceRequestHost(surfaceRequest, null, null, null)
    }
}

/**
 * A null onAttach makes both the button and a permission grant do nothing. A null or empty
 * attachments list hides the strip.
 */
@Composable
internal fun CommentInput(
    commentHint: String,
    comment: String,
    icon: DynamicImage,
    onCommentChanged: (String) -> Unit,
    onAttach: (() -> Unit)?,
    renderer: DynamicImageRenderer?,
    attachments: List<CargoAttachment>?,
) {
    val showPermissionDialog = remember { mutableStateOf<Boolean>(value = false) }

    val context = LocalContext.current
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Holds the cursor and selection, which the plain comment string lacks. It is remembered once
    // from the first comment, so later outside changes arrive only through the effect below.
    val textFieldValue = remember { mutableStateOf(TextFieldValue(comment)) }
    val isCommentApplied = remember { mutableStateOf<Boolean>(value = false) }

    // Keep the field in sync with the comment coming from outside
    LaunchedEffect(comment) {
        // The first run always rewrites the value, since isCommentApplied starts false, and puts
        // the cursor at the end: "abc" gives selection 3. Later runs rewrite only when the outside
        // text differs from the field, so echoes of the user's own typing leave the cursor where
        // it is.
        if (!isCommentApplied.value || textFieldValue.value.text != comment) {
            textFieldValue.value = TextFieldValue(text = comment, selection = TextRange(comment.length))
            isCommentApplied.value = true
        }
    }

    // The Unit key makes this run once on first composition, not on every recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        keyboardController?.show()
    }

    // A grant goes straight on to onAttach. A denial opens the settings dialog rather than asking
    // again.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(contract = t0_2(3)) { isGranted ->
        if (isGranted) {
            onAttach?.invoke()
        } else {
            showPermissionDialog.value = true
        }
    }

    // Follows the outside comment, not the local field: HintColor while it is empty, AccentColor
    // once it has text.
    val iconColor = animateColorAsState(targetValue = if (comment.isEmpty()) HintColor else AccentColor)

    // Changed only on focus change. It is 12.sp while focused or while the comment has text, and
    // 16.sp otherwise.
    val labelFontSize = remember { mutableStateOf(16.sp) }
    val isFocused = remember { mutableStateOf<Boolean>(value = false) }

    // Clears focus when the input leaves composition, so focus does not stay on a field that is
    // gone.
    DisposableEffect(null) {
        onDispose {
            focusManager.clearFocus()
        }
    }

    // Padding comes first to set the outer margin. The clip precedes the background so the rounded
    // corners cut the surface color.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
            .clip(RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .background(color = SurfaceColor, shape = RectangleShape),
    ) {
        Box {
            u3_2.b(
                icon,
                null,
                Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 8.dp, top = 1.dp)
                    .size(24.dp),
                iconColor.value,
            )
            // Start padding of 28.dp and end padding of 40.dp keep the text clear of the 24.dp
            // icon and the 40.dp camera button sharing this Box.
            x7_2.a(
                value = textFieldValue.value,
                onValueChange = { newValue ->
                    if (newValue.text.length <= 50) {
                        // Reached only when the new text has at most 50 characters. A longer edit,
                        // such as a paste reaching 51, is dropped whole rather than cut, and the
                        // outside comment is not told.
                        textFieldValue.value = newValue
                        onCommentChanged(newValue.text)
                    }
                },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusState ->
                        isFocused.value = focusState.isFocused
                        labelFontSize.value = if (focusState.isFocused || comment.isNotEmpty()) 12.sp else 16.sp
                    }
                    .padding(start = 28.dp, top = 4.dp, end = 40.dp)
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                textStyle = TextStyle(color = TextColor, fontSize = 16.sp, fontFamily = AppFontFamily),
                label = {
                    Text(
                        text = commentHint,
                        fontSize = labelFontSize.value,
                    )
                },
                singleLine = true,
                colors = j7_2.g(
                    TextColor,
                    TransparentColor,
                    TransparentColor,
                    AccentColor,
                    TransparentColor,
                    TransparentColor,
                    TransparentColor,
                ),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = KeyboardType.Text,
                ),
            )
            // Permission is checked at click time. If granted, onAttach runs directly; if not, the
            // launcher asks and its callback decides.
            r3_2.a(
                onClick = {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        onAttach?.invoke()
                    } else {
                        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                },
                modifier = Modifier
                    .padding(end = 6.dp)
                    .size(40.dp)
                    .align(Alignment.CenterEnd),
            ) {
                Icon(
                    painter = painterResource(R.drawable.baseline_photo_camera_24),
                    contentDescription = null,
                )
            }
            // The 1.dp strip along the bottom takes AccentColor while the field is focused and
            // DividerColor otherwise.
            e2_2.e(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
                    .height(1.dp),
                if (!isFocused.value) DividerColor else AccentColor,
            )
        }
        // Null and empty lists both hide the strip. orEmpty below gives items a non-null list
        // during the exit animation.
        AnimatedVisibility(
            visible = !attachments.isNullOrEmpty(),
        ) {
            LazyRow(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                contentPadding = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
            ) {
                items(items = attachments.orEmpty()) {
                    AttachedImageView(
                        renderer = renderer,
                        attachment = it,
                        onRemove = {},
                        needToRetry = false,
                    )
                }

            }
        }
        // Set only by a denied permission request. Dismissing the dialog or pressing either button
        // clears it.
        if (showPermissionDialog.value) {
            AppDialog(
                title = stringResource(R.string.cargo_camera_access),
                description = stringResource(R.string.cargo_camera_access_description),
                showPrimaryButon = true,
                onDismissRequest = {
                    showPermissionDialog.value = false
                },
                buttons = DialogButtons(
                    stringResource(R.string.settings_title),
                    {
                        // The package URI targets this app's details page in system settings,
                        // where camera access can be granted. The dialog closes once the activity
                        // is started.
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", context.packageName, null)
                        }
                        context.startActivity(intent)
                        showPermissionDialog.value = false
                    },
                    stringResource(R.string.order_button_cancel_order),
                    {
                        showPermissionDialog.value = false
                    },
                ),
            )
        }
    }
}
