/*
 * Renders two Compose screens: a fixed-height chapter row that reports taps through a callback,
 * and a camera screen that shows a live back-camera preview with flash, capture, close and
 * optional done controls. The camera screen reads what it displays from a CameraState2 and never
 * changes that state itself. User actions, including system back and a finished capture, go out as
 * CameraIntent values through performIntent. The camera is bound asynchronously once the process
 * camera provider is ready, and the bound Camera and ImageCapture sit in remembered state so that
 * later effects and the capture button can reach them. Photo cards are drawn by the supplied
 * ComponentRenderer in a layout chosen by the camera mode.
 */
@file:JvmName("ReaderScreens")

package app.ui5

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.R
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.backstack.ComponentRenderer
import app.camera.state.CameraIntent
import app.camera.state.CameraState2
import app.ui4.AddressCards
import app.contracts.CameraMode
import quiz.Chapter
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.theme.ThemeLocals
import app.ui4.pxToDp
import app.pipeline2.i5_2
import kotlinx.coroutines.launch
import kz.taksiregion.client.R
import java.util.concurrent.Executors

/**
 * Draws one 56dp row with the chapter title at the start and a tinted arrow at the end. Because
 * clickable comes before padding, a tap anywhere in the row, padding included, passes the same
 * chapter back to itemClick.
 */
@Composable
fun ChapterItem(chapter: Chapter, itemClick: (Chapter) -> Unit) {
    // This is the width of the hosting view, not of this row, and it caps the title below. For
    // example, if pxToDp yields 360dp, the title may grow from 16dp up to 360 − 56 = 304dp before
    // it is ellipsized.
    val measuredWidth = LocalView.current.measuredWidth
    Box(
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth()
            .clickable { itemClick(chapter) }
            .padding(start = 16.dp, end = 16.dp)
    ) {
        // The title leaves room for the trailing arrow icon
        Text(
            text = chapter.title,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .widthIn(min = 16.dp, max = pxToDp(measuredWidth) - 56.dp),
            color = AppTheme.textColor(),
            fontSize = 16.sp,
            fontFamily = FontFamilies.regular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The arrow has no click handler of its own, so taps on it reach the row's clickable.
        Icon(
            painter = painterResource(R.drawable.ic_next),
            contentDescription = "next",
            modifier = Modifier.align(Alignment.CenterEnd),
            tint = AppTheme.iconColor()
        )
    }
}

@Composable
fun ReaderScreen(
    state: CameraState2,
    compositeContainer: ComponentRenderer,
    performIntent: (CameraIntent) -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(context) }
    // Stays null until binding completes, and the torch effect skips a null camera.
    val camera = remember { mutableStateOf<Camera?>(null) }
    // This one background thread runs both the provider-ready listener and the capture callbacks,
    // so PhotoCaptured intents are sent from it rather than from the main thread.
    val cameraExecutor = remember { Executors.newSingleThreadExecutor() }
    // Stays null until the listener below sets it, so a capture tap before then does nothing.
    val imageCapture = remember { mutableStateOf<ImageCapture?>(null) }
    val scope = rememberCoroutineScope()
    // Created once and handed to AndroidView's factory, so the view on screen is the same one
    // whose surfaceProvider feeds the Preview.
    val previewView = remember { PreviewView(context, null) }
    val listState = rememberLazyListState()

    // Runs once on entering composition: it clears text focus and hides the soft keyboard.
    LaunchedEffect(Unit) {
        focusManager.clearFocus()
        keyboardController?.hide()
    }

    // Restarts whenever the photo count or placeholdersState changes and scrolls to the last card.
    // With 3 photos it animates to index 2. With none it does nothing, since lastIndex would be
    // -1. listState is attached only to the Multiple-mode list.
    LaunchedEffect(state.photos.size, state.placeholdersState) {
        if (state.photos.isNotEmpty()) {
            listState.animateScrollToItem(state.photos.lastIndex)
        }
    }

    // Also keyed on the camera, so the current flag is applied once binding fills camera.value.
    // The == true check treats a null flag as off.
    LaunchedEffect(camera.value, state.isFlashLightOn) {
        camera.value?.cameraControl?.enableTorch(state.isFlashLightOn == true)
    }

    // Binds the preview and capture use cases once the camera provider is available
    DisposableEffect(Unit) {
        cameraProviderFuture.addListener({
            // The listener fires on cameraExecutor. Launching in the composition's scope moves
            // binding onto that scope's Android main dispatcher, where bindToLifecycle has to run.
            scope.launch {
                // get() returns at once here because the listener runs only after the future has
                // completed.
                val cameraProvider = cameraProviderFuture.get()
                val preview = Preview.Builder().build().also {
                    it.setSurfaceProvider(previewView.surfaceProvider)
                }
                val capture = ImageCapture.Builder().build()
                imageCapture.value = capture
                // The provider is process-wide, so clearing every bound use case first leaves only
                // this screen's preview and capture bound.
                cameraProvider.unbindAll()
                // Binding to the lifecycle owner lets CameraX start and stop the camera with that
                // lifecycle. Storing the Camera triggers the torch effect.
                camera.value = cameraProvider.bindToLifecycle(
                    lifecycleOwner,
                    CameraSelector.DEFAULT_BACK_CAMERA,
                    preview,
                    capture
                )
            }
        }, cameraExecutor)
        // Stops the single thread shared by the provider listener and capture callbacks when this
        // screen leaves composition. Tasks already queued still run; new submissions are rejected.
        // Bound use cases are released as well, so the camera closes with the screen.
        onDispose {
            // onDispose runs on the main thread, where get() on an unresolved future would block,
            // so unbinding is skipped if the provider never became ready.
            if (cameraProviderFuture.isDone) {
                cameraProviderFuture.get().unbindAll()
            }
            cameraExecutor.shutdown()
        }
    }

    // While this screen is composed, system back becomes a Back intent instead of default
    // navigation.
    BackHandler { performIntent(CameraIntent.Back) }

    // Consumes taps on the whole screen without showing an indication
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {}
    ) {
        // Drawn first, so every later child overlays the full-screen preview.
        AndroidView(factory = { previewView }, modifier = Modifier.fillMaxSize())

        // The close button is a 40dp accent circle at the top end, inset 60dp from the top and
        // 16dp from the end. Because clip and background come before clickable, only the circle
        // responds to taps.
        Box(
            modifier = Modifier
                .padding(top = 60.dp, end = 16.dp)
                .size(40.dp)
                .clip(CircleShape)
                .background(AppTheme.accentColor())
                .align(Alignment.TopEnd)
                .clickable { performIntent(CameraIntent.Close) },
            contentAlignment = Alignment.Center
        ) {
            Image(painterResource(R.drawable.ic_close), "Close", Modifier.size(24.dp))
        }

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The column sits at the bottom center, with photo cards stacked above the control
            // row.
            Column {
                when (state.cameraMode) {
                    is CameraMode.Single -> {
                        // Single mode shows only the latest photo, and nothing while the list is
                        // empty.
                        val photo = state.photos.lastOrNull()
                        if (photo != null) {
                            Box(modifier = Modifier.fillMaxWidth()) {
                                compositeContainer.renderComponent(AddressCards.photoScreen(photo.id).key)
                            }
                        }
                    }
                    is CameraMode.Multiple -> {
                        // Multiple mode lists every photo 16dp apart, on the listState that the
                        // scroll effect above drives.
                        LazyColumn(
                            modifier = Modifier.fillMaxWidth(),
                            state = listState,
                            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp)
                        ) {
                            // Each card is whatever the renderer draws for the key that
                            // AddressCards.photoScreen builds from the photo id.
                            items(state.photos) { photo ->
                                compositeContainer.renderComponent(AddressCards.photoScreen(photo.id).key)
                            }
                        }
                    }
                    // The contract mode shows no photo cards here.
                    is CameraMode.Contract -> {}
                }

                // The control row sits 42dp above the bottom, with flash at the start, capture in
                // the center and done at the end.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 42.dp)
                ) {
                    IconButton(
                        onClick = { performIntent(CameraIntent.ToggleFlash) },
                        modifier = Modifier
                            .padding(start = 31.dp)
                            .size(40.dp)
                            .align(Alignment.CenterStart)
                    ) {
                        // The icon follows the state flag only, so after a tap it changes once the
                        // state that comes back reflects the toggle.
                        Icon(
                            painter = painterResource(
                                if (state.isFlashLightOn == true) R.drawable.ic_flash_on else R.drawable.ic_flash_off
                            ),
                            contentDescription = null,
                            tint = AppTheme.iconColor()
                        )
                    }

                    // Supplies ThemeLocals.captureButton as i5_2.a to the capture button's subtree
                    // only.
                    CompositionLocalProvider(i5_2.a provides ThemeLocals.captureButton) {
                        // The in-memory capture result arrives on cameraExecutor and is forwarded
                        // as PhotoCaptured. Only onCaptureSuccess is overridden, so a failed
                        // capture sends no intent.
                        IconButton(
                            onClick = {
                                imageCapture.value?.takePicture(
                                    cameraExecutor,
                                    object : ImageCapture.OnImageCapturedCallback() {
                                        override fun onCaptureSuccess(image: ImageProxy) {
                                            performIntent(CameraIntent.PhotoCaptured(image))
                                        }
                                    }
                                )
                            },
                            modifier = Modifier.align(Alignment.Center)
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_capture),
                                contentDescription = null,
                                tint = AppTheme.iconColor()
                            )
                        }
                    }

                    // Shown only when the state asks for it. A tap sends the whole current photo
                    // list with Done.
                    if (state.isDoneButtonNeeded) {
                        Button(
                            onClick = { performIntent(CameraIntent.Done(state.photos)) },
                            modifier = Modifier
                                .padding(16.dp)
                                .width(91.dp)
                                .height(40.dp)
                                .align(Alignment.CenterEnd),
                            shape = RoundedCornerShape(24.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = AppTheme.accentColor(),
                                contentColor = AppTheme.onAccentColor()
                            )
                        ) {
                            Text(text = stringResource(R.string.done))
                        }
                    }
                }
            }
        }
    }
}
