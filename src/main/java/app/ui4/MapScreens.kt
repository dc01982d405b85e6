/*
 * Composes the map screen's address loading panel and its app-update dialog, and reads Android
 * system properties by reflection. MapLoadingPanel runs one coroutine per address that fills
 * addressDetails and clears isLoading, and the Scaffold body switches from the loading animation
 * to the address text when that state changes. showMapAppUpdate builds the dialog buttons from the
 * dialog type and passes them to showDialog. Update clicks open the update page, and skip clicks
 * send a dismiss intent.
 */
@file:JvmName("MapComposables")

package app.ui4

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.address2.ConfirmDialog
import app.address2.SingleButtonDialog
import app.ui5.showDialog
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CoroutineScope
import kz.taksiregion.client.R
import app.map.MapIntent
import map.MapState
import mapdialog.MapDialogState
import mapupdate.DialogType
import theme.colorBackground

@Composable
fun MapLoadingPanel(state: MapState, performIntent: (MapIntent) -> Unit) {
    // Nothing is composed while the state has no address, so the effects below never start.
    val address = state.address ?: return
    val context = LocalContext.current

    var addressDetails by remember { mutableStateOf<AddressDetails?>(null) }
    var isLoading by remember { mutableStateOf(true) }

    // This lambda is rebuilt when state, performIntent or context changes. It is also an effect
    // key below, so a new lambda cancels any running request and starts another.
    val loadAddress = remember<suspend CoroutineScope.() -> Unit>(state, performIntent, context) {
        {
            addressDetails = requestAddressDetails(context, state, performIntent)
            isLoading = false
        }
    }

    // Runs loadAddress in a coroutine tied to this composition. It restarts when the address or
    // the lambda changes and is cancelled when the panel leaves.
    LaunchedEffect(address, loadAddress)

    Scaffold(
        modifier = Modifier.screenPadding(),
        topBar = {
            MapLoadingActions(state, performIntent)
        },
        backgroundColor = colorBackground,
    ) {
        // isLoading starts true and is only ever set to false, so once the first request returns
        // the text is shown, even when addressDetails is null.
        if (isLoading) {
            LoadingAnimation()
        } else {
            AddressText(addressDetails)
        }
    }
}

@Composable
fun showMapAppUpdate(state: MapDialogState.MapAppUpdate, performIntent: (MapIntent) -> Unit) {
    val context = LocalContext.current
    // Remembered without keys, so the lambda keeps the context of the first composition.
    val openUpdate = remember {
        { openAppUpdatePage(context) }
    }

    // Recomputed only when dialogType changes, and performIntent is captured at that point.
    val buttons = remember(state.dialogType) {
        when (state.dialogType) {
            DialogType.UPDATE_AVAILABLE -> {
                ConfirmDialog(
                    confirmButtonText = context.getString(R.string.map_app_update_action_update),
                    onConfirm = openUpdate,
                    cancelButtonText = context.getString(R.string.map_app_update_action_skip),
                    onCancel = { performIntent(MapIntent.MapApp.DismissDialog) },
                )
            }

            // A required update has no skip button, so this dialog can send no dismiss intent.
            DialogType.UPDATE_REQUIRED -> {
                SingleButtonDialog(
                    context.getString(R.string.map_app_update_action_update),
                    openUpdate,
                )
            }
        }
    }

    showDialog(
        AppResources.getString2(R.string.map_app_update_title),
        AppResources.getString2(R.string.map_app_update_subtitle),
        cancelable = false,
        dialogStyle = buttons,
    )
}

/**
 * Calls android.os.SystemProperties.get by reflection. Lookup and invocation failures are logged
 * and give null, so null can mean either a failed call or an empty result. Errors from
 * Class.forName propagate.
 */
@Throws(Exception::class)
fun getSystemProperty(params: Array<Any?>, paramsType: Array<Class<*>?>): Any? {
    val c = Class.forName("android.os.SystemProperties")
    // Checked only after the class is loaded, so a missing class fails before a
    // length mismatch is seen.
    if (paramsType.size != params.size) throw Exception("paramsType len:" + paramsType.size + " should equal params.len:" + params.size)
    var ret: Any? = null
    try {
        // Picks the get overload whose parameter types match paramsType exactly, e.g. a single
        // String class selects get(String).
        val m = c.getMethod("get", *paramsType)
        try {
            // get is static, so it is invoked without an instance.
            ret = m.invoke(null, *params)
        } catch (ia: IllegalAccessException) {
            CompatUtils.log("ReflectUtil", "IllegalAccessException" + ia.message)
        } catch (id: IllegalArgumentException) {
            CompatUtils.log("ReflectUtil", "IllegalArgumentException" + id.message)
        } catch (ite: InvocationTargetException) {
            CompatUtils.log("ReflectUtil", "InvocationTargetException" + ite.message)
        }

    } catch (nsme: NoSuchMethodException) {
        CompatUtils.log("ReflectUtil", "NoSuchMethodException" + nsme.message)
    }

    return ret
}
