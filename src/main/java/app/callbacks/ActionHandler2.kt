/*
 * Runs one of seventeen behaviours chosen by kind each time it is called with no arguments. The
 * behaviours are: gating a callback on a check of the android.permission.CAMERA string, reporting
 * a selected code or a submitted form, passing text as an AnnotatedString to another object and
 * showing a toast, opening the dialer, clearing focus before confirming input, handing a callback
 * pair to an object held in state, forwarding a float, and building a sheet controller or tariff
 * screen model. The constructors only fill the four fields, so an instance is fixed to one branch
 * and can be invoked any number of times. invoke returns Unit except in kinds 5 and 12, which
 * return a new object on every call.
 */
package app.callbacks

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import app.capture.CaptureCallback
import app.codes.CodeItem
import app.codes.CodeSelected
import app.contact.ContactInfo
import app.contact.PhoneDialed
import app.environment.AppEnvironment
import app.events.EventHandler
import app.focus.FocusExtensions
import app.form.FormSubmitted
import app.input.ConfirmInput
import app.notifications.OpenSettings
import app.notifications.PermissionUiState
import app.notifications.RequestPermission
import app.ui5.OrderActionKt
import app.permission.GrantedStatus
import app.preview.PreviewState
import app.preview.PreviewSubmitted
import app.qr.QrImageSubmitted
import app.referral.ReferralInfo
import app.results.ResultHandler
import app.sheet.SheetController
import app.sheet.SheetPosition
import app.source.ActionSource
import app.support.SupportCallStarted
import app.support.SupportContact
import app.tariff.TariffConfig
import app.tariff.navigation.TariffNavigator
import app.tariff.screen.TariffScreenModel

import java.util.concurrent.ExecutorService

import kz.taksiregion.client.R

import r3.l1_2
import androidx.compose.runtime.a
import androidx.compose.runtime.k
import k1.a as k1A
import k1.b
import r3.a as r3A
import r3.b as r3B
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.AnnotatedString

/**
 * Fields are typed Any? and each branch casts them to what it needs, so a field combination that
 * doesn't match kind fails with ClassCastException when invoke runs, not when the object is built.
 */
class ActionHandler2 : () -> Any {
    /**
     * Selects the branch: 0 to 15 have their own cases, and any other value falls to the else
     * case.
     */
    val kind: Int
    val callback: Any?
    val state: Any?
    val context: Any?

    constructor(callback: Any?, state: Any?, context: Context?, kind: Int) {
        this.kind = kind
        this.callback = callback
        this.state = state
        this.context = context
    }

    override fun invoke(): Any {
        val callback = callback
        val state = state
        val context = context
        when (kind) {
            0 -> {
                // A result of 0 from the check on the CAMERA string runs the callback with
                // OrderActionKt. Any other result passes the same string to state's a instead, and
                // the callback is not run in that call.
                if (g5.f_2.a(context as Context, "android.permission.CAMERA") == 0) {
                    val permissionLauncher = callback as (Any?) -> Unit
                    permissionLauncher.invoke(OrderActionKt)
                } else {
                    (state as d.i).a("android.permission.CAMERA")
                }
                return Unit
            }
            // The optional SoftwareKeyboardController is handled before the code is reported, so it is handled even if
            // the callback throws.
            1 -> {
                val launchResult = context as SoftwareKeyboardController?
                if (launchResult != null) {
                    (launchResult as SoftwareKeyboardController).a()
                }
                // The code is taken from the CodeItem only after the keyboard step, then wrapped
                // in CodeSelected for the callback.
                val code = (state as CodeItem).value
                val completedTasks = CodeSelected(code)
                (callback as (Any?) -> Unit).invoke(completedTasks)
                return Unit
            }
            2 -> {
                // Kinds 2 and 6 run the same steps with callback and state swapped: here the text
                // comes from state, and the toast gets the resource id directly rather than a
                // resolved string.
                val copiedToClipboardSuccessfulMessage = AnnotatedString(state as String)
                ((callback as l1_2) as r3.g_2).a(copiedToClipboardSuccessfulMessage)
                Toast.makeText(context as Context, R.string.history_identifier_copy_success, 0).show()
                return Unit
            }
            3 -> {
                // ACTION_DIAL only opens the dialer with the number filled in. PhoneDialed is
                // reported after startActivity returns, so if startActivity throws, the callback
                // is not invoked.
                val intent = Intent("android.intent.action.DIAL")
                intent.setFlags(268435456)
                intent.setData(Uri.parse("tel:" + (state as ContactInfo).phone))
                (context as Context).startActivity(intent)
                (callback as (Any?) -> Unit).invoke(PhoneDialed)
                return Unit
            }
            4 -> {
                // Order matters: the optional keyboard controller is handled first, then focus is
                // cleared, and only then is ConfirmInput reported.
                val onDismiss = context as SoftwareKeyboardController?
                if (onDismiss != null) {
                    (onDismiss as SoftwareKeyboardController).a()
                }
                FocusExtensions.clearFocus(state as FocusManager)
                (callback as (Any?) -> Unit).invoke(ConfirmInput)
                return Unit
            }
            5 -> {
                // A new SheetController starting in the Closed position is built on every call.
                // The dedicated constructor below always produces this kind.
                val position = SheetPosition.Closed
                return SheetController(position, context as k1.m_2, callback as (Any?) -> Any?, state as k1.w_2)
            }
            6 -> {
                val copiedToClipboardSuccessfulMessage2 = AnnotatedString((callback as ReferralInfo).code)
                ((state as l1_2) as r3.g_2).a(copiedToClipboardSuccessfulMessage2)
                val context2 = context as Context
                Toast.makeText(context2, context2.getString(R.string.bonuses_referral_code_has_been_copied), 0).show()
                return Unit
            }
            7 -> {
                // A null value in the state makes this branch do nothing, so neither wrapper is
                // ever created or handed on.
                val cameraProviderFuture = (state as MutableState).value as b0.a1_2?
                val onImageSavedCallback = callback as (Any?) -> Unit
                // Both wrappers (kind 9 and kind 17) share the same callback, so whichever outcome
                // occurs is reported to one place.
                val onError = ResultHandler(9, onImageSavedCallback)
                val onSavedCallback = EventHandler(17, onImageSavedCallback)
                val externalExecutor = context as ExecutorService
                if (cameraProviderFuture != null) {
                    cameraProviderFuture.G(externalExecutor, CaptureCallback(14, onError, onSavedCallback))
                }
                return Unit
            }
            8 -> {
                val privacyAccepted = (state as MutableFloatState).k()
                (callback as (Any?) -> Unit).invoke(privacyAccepted)
                return Unit
            }
            9 -> {
                // Same gate as kind 0, but the callback takes no argument.
                if (g5.f_2.a(context as Context, "android.permission.CAMERA") == 0) {
                    (callback as () -> Any?).invoke()
                } else {
                    (state as d.i).a("android.permission.CAMERA")
                }
                return Unit
            }
            10 -> {
                val isPreview = (context as PreviewState).isPreview
                // In preview mode nothing happens: focus is kept and PreviewSubmitted is not sent.
                if (!isPreview) {
                    FocusExtensions.clearFocus(state as FocusManager)
                    (callback as (Any?) -> Unit).invoke(PreviewSubmitted)
                }
                return Unit
            }
            11 -> {
                (context as FocusRequester).b()
                (state as () -> Any?).invoke()
                (callback as (Any?) -> Unit).invoke(FormSubmitted)
                return Unit
            }
            12 -> {
                // Tariffs and the selected option are read from config at invoke time, so each
                // call builds the model from whatever config returns then.
                val config = context as TariffConfig
                val tariffs = config.tariffs()
                val selectedTariffOption = config.selectedOption()
                return TariffScreenModel(
                    tariffs,
                    callback as TariffNavigator,
                    state as AppEnvironment,
                    selectedTariffOption,
                )
            }
            13 -> {
                // Does nothing when context or launcher is null. Unlike kinds 0 and 9, the zero
                // result runs the state lambda and the permission string goes to the callback.
                val activity = context as Context?
                if (activity != null) {
                    val launcher = callback as f.b_2?
                    if (launcher != null) {
                        if (g5.f_2.a(activity, "android.permission.CAMERA") == 0) {
                            (state as () -> Any?).invoke()
                        } else {
                            launcher.a("android.permission.CAMERA")
                        }
                    }
                }
                return Unit
            }
            14 -> {
                // Focus is cleared before the bytes are read, and a null ByteArray is passed on
                // inside QrImageSubmitted unchanged.
                FocusExtensions.clearFocus(context as FocusManager)
                val receipt = (state as MutableState).value as ByteArray?
                val qrScreenRender = QrImageSubmitted(receipt)
                (callback as (Any?) -> Unit).invoke(qrScreenRender)
                return Unit
            }
            15 -> {
                // Same dial steps as kind 3, using the SupportContact phone and reporting
                // SupportCallStarted.
                val intent = Intent("android.intent.action.DIAL")
                intent.setFlags(268435456)
                intent.setData(Uri.parse("tel:" + (state as SupportContact).phone))
                (context as Context).startActivity(intent)
                (callback as (Any?) -> Unit).invoke(SupportCallStarted)
                return Unit
            }
            else -> {
                // Worked cases: if status equals a fresh GrantedStatus() and the state is true,
                // OpenSettings is sent. If status is not a GrantedStatus, the state is true and
                // requested is false, RequestPermission is sent. If the state is false, nothing is
                // sent.
                val permissionState = context as PermissionUiState
                val shouldShowPermissionRationale = permissionState.status == GrantedStatus()
                val requestPermission = state as MutableState
                val invoke = callback as (Any?) -> Unit
                if (shouldShowPermissionRationale && requestPermission.value as Boolean) {
                    invoke.invoke(OpenSettings())
                } else if (requestPermission.value as Boolean && !permissionState.requested && permissionState.status !is GrantedStatus) {
                    invoke.invoke(RequestPermission)
                }
                return Unit
            }
        }
    }

    /**
     * Same four fields as the first constructor; only the parameter order differs, with context
     * given first.
     */
    constructor(context: Any?, callback: Any?, state: Any?, kind: Int) {
        this.kind = kind
        this.context = context
        this.callback = callback
        this.state = state
    }

    /**
     * Here callback is typed as a one-argument lambda; the fields are filled the same way.
     */
    constructor(context: Any?, callback: (Any?) -> Any?, state: Any?, kind: Int) {
        this.kind = kind
        this.context = context
        this.state = state
        this.callback = callback
    }

    /**
     * Always builds kind 5, the branch that returns a SheetController.
     */
    constructor(context: k1.m_2, callback: (Any?) -> Any?, state: k1.w_2) {
        this.kind = 5
        this.context = context
        this.callback = callback
        this.state = state
    }

    /**
     * The ActionSource is stored in the state field, so branches read it through state.
     */
    constructor(source: ActionSource, context: Context, callback: (Any?) -> Any?, kind: Int) {
        this.kind = kind
        this.state = source
        this.context = context
        this.callback = callback
    }
}
