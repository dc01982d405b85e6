/*
 * Builds Compose screens: a card showing the installed app version, and a full-screen barcode
 * scanner with back and torch buttons over a centred scan-area image. The scanner view is created
 * once per composition and reports only its first decoded result through performIntent. A
 * DisposableEffect ties the camera to the lifecycle owner. The last function registers each
 * measurable in a constraint layout State under its layout id.
 */
package app.ui4

import android.graphics.Color
import androidx.compose.runtime.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.core.state.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.intent.AppIntent
import app.intent.IntentHandler
import com.journeyapps.barcodescanner.CompoundBarcodeView
import error.ToggleState
import kz.taksiregion.client.R
import scanner.ScanCaptureHelper
import app.ui3.AppTheme
import app.ui3.FontFamilies
import ui.LocalActivity

@Composable
fun VersionInfo() {
    val context = LocalContext.current
    // There are no keys, so the package lookup runs once while the composable stays in
    // composition. For example, versionName "2.1" and versionCode 40 give "2.1 (40)".
    val version = remember {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        "${packageInfo.versionName} (${packageInfo.versionCode})"
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(AppTheme.colorSurface)
    ) {
        Text(
            text = stringResource(R.string.info_app_version),
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            color = androidx.compose.ui.graphics.Color(AppTheme.colorOnSurface.toULong()),
            fontSize = 16.sp,
            fontFamily = FontFamilies.regular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = version,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            color = androidx.compose.ui.graphics.Color(AppTheme.colorAccent.toULong()),
            fontSize = 14.sp,
            fontFamily = FontFamilies.regular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
fun ScanScreen(state: ToggleState, performIntent: IntentHandler) {
    val activity = LocalActivity.current
    // This latch becomes true on the first decoded result and nothing here sets it back. Later
    // results are dropped until the screen leaves composition and the remembered state resets.
    val isScanningNeeded = remember { mutableStateOf(false) }
    // The view is remembered so the same camera view instance survives recompositions and is the
    // one handed to AndroidView below.
    val barcodeView = remember {
        CompoundBarcodeView(activity).apply {
            initializeFromIntent(null)
            // The hidden laser and transparent mask leave only the camera preview and the overlay
            // image on screen.
            viewFinder.setLaserVisibility(false)
            viewFinder.setMaskColor(Color.TRANSPARENT)
            // The helper is set up from the activity's launch intent. Its decorated view is then
            // put into single-decode mode with the helper's status listener.
            val captureManager = ScanCaptureHelper(activity, this)
            captureManager.initializeFromIntent(activity.intent, null)

            setStatusText("")
            val statusListener = captureManager.statusListener
            val decoratedView = captureManager.decoratedBarcodeView
            decoratedView.decodeSingle(statusListener)

            // The callback can fire for many frames, and the latch makes only the first one send
            // CodeScanned with the decoded text.
            decodeContinuous { result ->
                if (!isScanningNeeded.value) {
                    isScanningNeeded.value = true
                    performIntent(AppIntent.CodeScanned(result.text))
                }
            }
        }
    }

    // The activity is provided as LocalContext for the content inside this block.
    CompositionLocalProvider(LocalContext provides LocalActivity.current) {
        // Keyed on the remembered view, so the camera follows the lifecycle while the screen is
        // in composition and pauses when it leaves.
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(barcodeView, lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    // Only resume and pause events are handled; every other lifecycle event is
                    // ignored.
                    Lifecycle.Event.ON_RESUME -> barcodeView.resume()
                    Lifecycle.Event.ON_PAUSE -> barcodeView.pause()
                    else -> {}
                }
            }
            // The lifecycle registry replays events up to the current state, so adding the
            // observer while already resumed resumes the camera at once.
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
                // Pausing on dispose stops the camera when the screen leaves composition, even if
                // the lifecycle is still resumed.
                barcodeView.pause()
            }
        }
    }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The factory returns the remembered view rather than creating one. The update block sets
        // the torch from state.isOn each time it runs.
        AndroidView(
            factory = { barcodeView },
            modifier = Modifier.fillMaxSize(),
            update = {
                if (state.isOn) barcodeView.setTorchOn() else barcodeView.setTorchOff()
            }
        )

        // This button sits at the top-left and sends Back.
        FloatingActionButton(
            onClick = { performIntent(AppIntent.Back) },
            modifier = Modifier
                .padding(16.dp)
                .edgePadding()
                .align(Alignment.TopStart)
                .size(40.dp),
            backgroundColor = AppTheme.colorSurface,
            elevation = FloatingActionButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp)
        ) {
            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
        }
        // The 75dp side padding leaves room for the 40dp buttons plus their 16dp padding at each
        // top corner. The card has no content.
        Card(
            modifier = Modifier
                .padding(start = 75.dp, top = 16.dp, end = 75.dp)
                .edgePadding()
                .height(40.dp)
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            shape = RoundedCornerShape(8.dp),
            backgroundColor = AppTheme.colorCardBackground,
            elevation = 0.dp
        ) {
        }
        // The torch only changes when the new state comes back as state.isOn through the
        // AndroidView update.
        FloatingActionButton(
            onClick = { performIntent(AppIntent.ToggleTorch) },
            modifier = Modifier
                .padding(16.dp)
                .edgePadding()
                .align(Alignment.TopEnd)
                .size(40.dp),
            backgroundColor = AppTheme.colorSurface,
            elevation = FloatingActionButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp)
        ) {
            Icon(imageVector = Icons.Default.Star, contentDescription = null)
        }
        // The scan-area image is drawn centred on top of the camera preview.
        Image(
            painter = painterResource(R.drawable.ic_qr_scan),
            contentDescription = "scan area",
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

/**
 * Each measurable is mapped under the string form of its layout id. A measurable without one gets
 * a new anonymous object, and that object's toString becomes its key.
 */
fun buildMapping(state: State, measurables: List<Measurable>) {
    for (index in measurables.indices) {
        val measurable = measurables[index]
        // parent data is read but its value is not used
        val id = measurable.layoutId ?: run {
            measurable.parentData
            object : Any() {}
        }
        state.map(id.toString(), measurable)
        measurable.parentData
    }
}
