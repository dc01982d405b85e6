/*
 * Builds a scooter rental panel with Jetpack Compose: ScooterScreen lays out a column holding the
 * tariff category list followed by content chosen by the subtype of scooterInfoState, and hands
 * the ready case to ScooterOverlay. ScooterOverlay picks its content from selectedScooter and the
 * scooter list: details with a tariff booking button, a pick prompt with a free booking button, or
 * a no-scooters notice. It also shows a camera access dialog driven by one remembered Boolean
 * state. That state is shared with the permission, settings and dismiss callbacks. User actions
 * reach performIntent through remembered ActionInvoker and TariffSelectionHandler objects. Two
 * i0_2 extensions write values into slots at an offset taken from the last entry of its array a.
 */
@file:JvmName("ScooterScreen")

package app.ui5

import androidx.compose.runtime.*
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.address2.ConfirmDialog
import app.animation4.ActionInvoker
import app.bridge.FlagResetLambda
import app.callbacks.OpenAppSettingsAction
import app.functions.ClickAction
import app.functions.ComposableFunction
import app.functions.IntentHandler
import app.map.marker.CircleShape
import app.map.marker.MapMarkerSource
import app.map.marker.MapMarkerTag
import app.map.marker.MapOverlayTag
import app.map.marker.ParkingScooter
import app.map.marker.ScooterInfoEmpty
import app.map.marker.ScooterInfoLoading
import app.map.marker.ScooterInfoReady
import app.map.marker.SingleScooter
import app.map.marker.Tariffs
import app.permission.PermissionResultCallback
import app.restart.ScooterOverlayRestart
import app.scooter5.ScooterQrContentHolder
import app.scooter5.ScooterScreenRestart
import app.tariff.TariffSelectionHandler
import app.text.StringFormat
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui4.ContactPickerLauncher
import app.ui4.PointLabelKt
import app.ui4.StringResources
import app.ui4.TariffComponents2
import fenralia.ComposeHelpers
import g2.i0_2
import haggle.HaggleVariants
import kz.taksiregion.client.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Renders the screen body in one column; changed carries caller-supplied flag bits, and only
 * performIntent's group is taken from it, all other groups being recomputed here.
 */
fun ScooterScreen(
    scooterInfoState: MapOverlayTag,
    scooters: HaggleVariants,
    selectedScooter: MapMarkerSource?,
    selectedCategory: Int,
    selectedTariff: Tariffs?,
    tariffCategories: List<*>,
    scooterTariffState: MapMarkerTag,
    currentPageOffset: Float,
    performIntent: IntentHandler,
    composer: Composer,
    changed: Int
) {
    composer.Z(1823175225)
    
    var changed2 = changed
    // Each argument owns a group of bits in changed2: the first branch value (4, 32, 256, …) is
    // the true result of the composer check, the second (2, 16, 128, …) the false result, each
    // group sitting three bits above the previous one.
    changed2 = changed2 or if (composer.i(scooterInfoState)) 4 else 2
    changed2 = changed2 or if (composer.i(scooters)) 32 else 16
    changed2 = changed2 or if (composer.i(selectedScooter)) 256 else 128
    changed2 = changed2 or if (composer.e(selectedCategory)) 2048 else 1024
    changed2 = changed2 or if (composer.g(selectedTariff)) 16384 else 8192
    changed2 = changed2 or if (composer.i(tariffCategories)) 131072 else 65536
    changed2 = changed2 or if (composer.i(scooterTariffState)) 1048576 else 524288
    changed2 = changed2 or if (composer.d(currentPageOffset)) 8388608 else 4194304
    // 100663296 covers bits 25 and 26, so performIntent is checked here only when the caller left
    // its group empty; otherwise the caller's bits are kept.
    if (changed and 100663296 == 0) {
        changed2 = changed2 or if (composer.i(performIntent)) 67108864 else 33554432
    }

    // 38347922 is the sum of all nine false-branch values (2+16+…+33554432); with mask 38347923
    // the test holds only when every group took its false value and bit 0 is clear, and only then
    // is composer.B() consulted.
    if (changed2 and 38347923 == 38347922 && composer.B()) {
        composer.R()
    } else {
        val modifier = r2.n_2.a
        
        // Column layout
        val columnAlignment = r1.j_2.c
        val verticalArrangement = r2.c_2.m
        val columnPolicy = r1.s_2.a(columnAlignment, verticalArrangement, composer, 0)
        val currentCompositeKeyHash = composer.P
        val localMap = composer.m()
        val mergedModifier = r2.a_2.c(composer, modifier)

        q3.k_2.M0.getClass()
        val setBlockFn = q3.j_2.b
        composer.b0()
        if (composer.O) {
            composer.l(setBlockFn)
        } else {
            composer.l0()
        }
        androidx.compose.runtime.b_2.E(composer, columnPolicy, q3.j_2.g)
        androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
        val setCompositeKey = q3.j_2.j
        if (composer.O || composer.L() != currentCompositeKeyHash) {
            ComposeHelpers.setIntAndCompose(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKey)
        }
        androidx.compose.runtime.b_2.E(composer, mergedModifier, q3.j_2.d)

        // The shifts move each group into the callee's slot order, e.g. selectedCategory's 2048
        // becomes 2048 shr 9 = 4 inside mask 14, and performIntent's 67108864 becomes 2048 inside
        // mask 7168.
        TariffComponents2.TariffCategoryList(selectedCategory, tariffCategories, currentPageOffset, performIntent, composer, (changed2 shr 9 and 14) or (changed2 shr 12 and 112) or (changed2 shr 15 and 896) or (changed2 shr 15 and 7168))

        // Loading shows the indicator, ready shows the overlay, empty opens and closes a group
        // with no content; every X call is matched by a p(false) on its path.
        if (scooterInfoState is ScooterInfoLoading) {
            composer.X(-1803583715)
            ScooterLoadingIndicator.show(0, composer)
            composer.p(false)
        } else if (scooterInfoState is ScooterInfoReady) {
            composer.X(-1803581220)
            composer.X(-1803575635)
            // Bits 25 to 27 equal 67108864 only when performIntent's group holds its true value;
            // in that case, or when the stored value equals k_2.a, a new ActionInvoker is built
            // and passed to composer.i0, otherwise the previous one is reused.
            val capturedOpenSourceTariffCategories = changed2 and 234881024 == 67108864
            var invokeFn = composer.L()
            if (capturedOpenSourceTariffCategories || invokeFn == androidx.compose.runtime.k_2.a) {
                invokeFn = ActionInvoker(28, performIntent)
                composer.i0(invokeFn)
            }
            composer.p(false)
            
            // The flags are remapped into ScooterOverlay's order: scooters and selectedScooter via
            // shr 3 into mask 126, scooterTariffState via shr 12 into 896, selectedTariff
            // unshifted into 57344, performIntent via shr 9 into 458752; onActionClick's group is
            // left empty.
            ScooterOverlay(
                scooters, 
                selectedScooter, 
                scooterTariffState, 
                invokeFn as ClickAction, 
                selectedTariff, 
                performIntent, 
                composer, 
                (changed2 shr 9 and 458752) or (changed2 shr 12 and 896) or (changed2 shr 3 and 126) or (changed2 and 57344)
            )
            composer.p(false)
        } else if (scooterInfoState is ScooterInfoEmpty) {
            composer.X(-1803569238)
            composer.p(false)
        } else {
            // Any scooterInfoState that is none of the three handled subtypes ends composition
            // with the thrown result.
            throw ComposeHelpers.wrapInTracingFrame(-1803585410, composer, false)
        }
        // Pairs with the composer.b0() call made before the column setup; skipping it would leave
        // the column unbalanced.
        composer.p(true)
    }
    
    val scope = composer.t()
    if (scope != null) {
        // The stored ScooterScreenRestart keeps all arguments and the caller's original changed
        // value, not changed2.
        scope.d = ScooterScreenRestart(scooterInfoState, scooters, selectedScooter, selectedCategory, selectedTariff, tariffCategories, scooterTariffState, currentPageOffset, performIntent, changed)
    }
}

/**
 * Shows scooter details, a pick prompt or an empty notice, plus the camera access dialog; changed
 * supplies groups for scooters, selectedScooter, scooterTariffState and performIntent.
 */
fun ScooterOverlay(
    scooters: HaggleVariants,
    selectedScooter: MapMarkerSource?,
    scooterTariffState: MapMarkerTag,
    onActionClick: ClickAction,
    selectedTariff: Tariffs?,
    performIntent: IntentHandler,
    composer: Composer,
    changed: Int
) {
    composer.Z(-2020448974)
    
    var changed2 = changed
    // Masks 6, 48, 384 and 196608 test whether the caller already filled that argument's group;
    // only empty groups are computed here.
    if (changed and 6 == 0) {
        changed2 = changed2 or if (composer.i(scooters)) 4 else 2
    }
    if (changed and 48 == 0) {
        changed2 = changed2 or if (composer.i(selectedScooter)) 32 else 16
    }
    if (changed and 384 == 0) {
        changed2 = changed2 or if (composer.i(scooterTariffState)) 256 else 128
    }
    // ScooterScreen never forwards bits 10 to 12, so onActionClick and selectedTariff are always
    // checked here.
    changed2 = changed2 or if (composer.i(onActionClick)) 2048 else 1024
    changed2 = changed2 or if (composer.g(selectedTariff)) 16384 else 8192
    if (changed and 196608 == 0) {
        changed2 = changed2 or if (composer.i(performIntent)) 131072 else 65536
    }

    // 74898 is 2+16+128+1024+8192+65536, so the test holds only when all six groups carry their
    // false value and bit 0 is clear.
    if (changed2 and 74899 == 74898 && composer.B()) {
        composer.R()
    } else {
        val emptyRememberKey = androidx.compose.runtime.k_2.a
        // Whether the camera access dialog is shown
        composer.X(420760621)
        // The Boolean state is created once from b_2.A(false) and reused on later passes; the
        // dialog below is shown only while its value is true.
        var contextState = composer.L()
        if (contextState == emptyRememberKey) {
            contextState = androidx.compose.runtime.b_2.A(false)
            composer.i0(contextState)
        }
        val cameraPermissionState = contextState as MutableState<Boolean>
        composer.p(false)
        
        val currentContext = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        val generation = androidx.fragment.app.t0_2(3)
        
        composer.X(420767568)
        // Mask 7168 isolates onActionClick's group; 2048 is its true value, which forces a new
        // PermissionResultCallback holding onActionClick and the shared Boolean state.
        val capturedCargoCamera = changed2 and 7168 == 2048
        var cargoCameraRemember = composer.L()
        if (capturedCargoCamera || cargoCameraRemember == emptyRememberKey) {
            cargoCameraRemember = PermissionResultCallback(onActionClick, cameraPermissionState, 7)
            composer.i0(cargoCameraRemember)
        }
        composer.p(false)
        
        // The launcher receives the remembered PermissionResultCallback, and all three headers
        // below share it.
        val cameraLauncher = ContactPickerLauncher.rememberLauncher(generation, cargoCameraRemember as IntentHandler, composer, 0)
        val isScooter = selectedScooter is SingleScooter
        val modifier = r2.n_2.a
        
        // SingleScooter and ParkingScooter share one branch; null falls to the pick/empty paths,
        // and any other subtype renders nothing.
        if (isScooter || selectedScooter is ParkingScooter) {
            composer.X(159145000)
            val scooter = selectedScooter.source
            // The battery value is clamped to 0..1 as a Float, so 0.4 stays 0.4 and any value
            // above 1 becomes 1.0; it stays null when source is null.
            val batteryPercent = scooter?.let { 
                FloatMath.coerceIn(it.batteryPercent.toFloat(), 0.0f, 1.0f) 
            }
            
            val scooterValue = selectedScooter.source
            composer.X(420779509)
            // With a null source no header is drawn, but the booking button below is still shown.
            if (scooterValue != null) {
                val scooterShowScasProvider = ScooterQrContentHolder.infoContent
                // The shl 12 moves onActionClick's group (1024 or 2048) into bits 22 to 24, the
                // header's eighth slot.
                ScooterInfoHeader.show(
                    scooterValue.modelName, 
                    scooterValue.displayedId, 
                    batteryPercent, 
                    currentContext, 
                    cameraLauncher, 
                    CircleShape(5), 
                    scooterShowScasProvider, 
                    onActionClick, 
                    composer, 
                    0x188000 or (changed2 shl 12 and 0x1c00000), 
                    0
                )
            }
            composer.p(false)
            
            composer.X(420809100)
            // Both invokers below are rebuilt when performIntent's group (mask 458752) holds its
            // true value 131072.
            val capturedChatOpen = changed2 and 458752 == 131072
            var chatOpenRemember = composer.L()
            if (capturedChatOpen || chatOpenRemember == emptyRememberKey) {
                chatOpenRemember = ActionInvoker(29, performIntent)
                composer.i0(chatOpenRemember)
            }
            composer.p(false)
            
            composer.X(420815982)
            val capturedTariffs = changed2 and 458752 == 131072
            val capturedScooter = composer.i(selectedScooter)
            var tariffsRemember = composer.L()
            // The tariff handler is also rebuilt when the check on selectedScooter reports true,
            // so it always holds the scooter currently shown.
            if (capturedTariffs or capturedScooter || tariffsRemember == emptyRememberKey) {
                tariffsRemember = TariffSelectionHandler(1, selectedScooter, performIntent)
                composer.i0(tariffsRemember)
            }
            composer.p(false)
            
            // selectedTariff's group moves by shr 12 into mask 14 and scooterTariffState's by shr
            // 3 into mask 112, matching the button's first two parameters.
            ScooterBookingButtons.tariffBookButton(
                selectedTariff, 
                scooterTariffState, 
                chatOpenRemember as ClickAction, 
                false, 
                "Забронировать", 
                tariffsRemember as ComposableFunction, 
                composer, 
                0x36000 or (changed2 shr 12 and 14) or (changed2 shr 3 and 112), 
                8
            )
            composer.p(false)
        } else if (selectedScooter == null) {
            composer.X(160659071)
            // With no selection and at least one scooter, the pick header and a free booking
            // button are shown; an empty list draws nothing here and is handled by the check that
            // follows.
            if (!scooters.isEmpty()) {
                val shape = CircleShape(5)
                val scooterShowScasProvider2 = ScooterQrContentHolder.pickContent
                ScooterInfoHeader.show(
                    "Выберите самокат", 
                    "Поблизости доступны свободные самокаты.", 
                    null, 
                    currentContext, 
                    cameraLauncher, 
                    shape, 
                    scooterShowScasProvider2, 
                    onActionClick, 
                    composer, 
                    0x188036 or (changed2 shl 12 and 0x1c00000), 
                    4
                )
                val paddedModifier = androidx.compose.foundation.layout.b_2.o(modifier, 16.0f, 0.0f, 0.0f, 0.0f, 14)
                ScooterBookingButtons.freeBookButton(
                    paddedModifier, 
                    null, 
                    null, 
                    true, 
                    false, 
                    null, 
                    "Забронировать", 
                    "Бесплатно", 
                    composer, 
                    14183430, 
                    38
                )
            }
            composer.p(false)
        } else {
            composer.X(420861583)
            composer.p(false)
        }
        
        composer.X(420863537)
        // Runs independently of the chain above and is true only for a null selection with an
        // empty list, the one case that chain left blank.
        if (selectedScooter == null && scooters.isEmpty()) {
            val outerModifier = androidx.compose.foundation.layout.b_2.o(modifier, 0.0f, 0.0f, 0.0f, 16.0f, 7)
            val columnAlign = r1.j_2.c
            val verticalSpacing = r2.c_2.m
            val colPolicy = r1.s_2.a(columnAlign, verticalSpacing, composer, 0)
            val hashKey = composer.P
            val sMap = composer.m()
            val sModifier = r2.a_2.c(composer, outerModifier)
            
            q3.k_2.M0.getClass()
            val setBlock = q3.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(setBlock)
            } else {
                composer.l0()
            }
            val setColPolicyKey = q3.j_2.g
            androidx.compose.runtime.b_2.E(composer, colPolicy, setColPolicyKey)
            val setMapKey = q3.j_2.f
            androidx.compose.runtime.b_2.E(composer, sMap, setMapKey)
            val setHashKeyKey = q3.j_2.j
            if (composer.O || composer.L() != hashKey) {
                ComposeHelpers.setIntAndCompose(hashKey, composer, hashKey, setHashKeyKey)
            }
            val setModKey = q3.j_2.d
            androidx.compose.runtime.b_2.E(composer, sModifier, setModKey)
            
            val cameraTextShape = CircleShape(5)
            val cameraBgColors = ScooterQrContentHolder.emptyContent
            ScooterInfoHeader.show(
                "Поблизости нет самокатов", 
                "Пока что их нет рядом, но они могут появиться в любую минуту.", 
                null, 
                currentContext, 
                cameraLauncher, 
                cameraTextShape, 
                cameraBgColors, 
                onActionClick, 
                composer, 
                0x188036 or (changed2 shl 12 and 0x1c00000), 
                4
            )
            
            val withBackgroundMod = androidx.compose.foundation.layout.b_2.o(modifier, 16.0f, 0.0f, 16.0f, 0.0f, 10)
            val widthAndLimit = androidx.compose.foundation.layout.c_2.d(withBackgroundMod, 1.0f)
            val rowFilled = androidx.compose.foundation.layout.c_2.f(widthAndLimit, 50.0f)
            val paddingModRow = androidx.compose.foundation.a_2.b(PointLabelKt.withBackground(rowFilled, x1.f_2.a(8)), AppTheme.styleTag, y2.g0_2.a)
            
            // Box layout
            val rowAlign = r1.n_2.d(r2.c_2.e, false)
            val pHashKey = composer.P
            val pMap = composer.m()
            val pMod = r2.a_2.c(composer, paddingModRow)
            
            // The inner box reuses the setter values fetched for the enclosing column, so both
            // nodes are configured with the same keys.
            composer.b0()
            if (composer.O) {
                composer.l(setBlock)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, rowAlign, setColPolicyKey)
            androidx.compose.runtime.b_2.E(composer, pMap, setMapKey)
            if (composer.O || composer.L() != pHashKey) {
                ComposeHelpers.setIntAndCompose(pHashKey, composer, pHashKey, setHashKeyKey)
            }
            androidx.compose.runtime.b_2.E(composer, pMod, setModKey)
            
            d2.g8_2.b(
                "Попробуйте позже", 
                null, 
                AppTheme.styleError, 
                0L, 
                null, 
                null, 
                FontFamilies.medium, 
                0L, 
                null, 
                null, 
                0L, 
                0, 
                false, 
                0, 
                0, 
                null, 
                null, 
                composer, 
                6, 
                0, 
                131002
            )
            // The two calls close the box first and then the column, matching the two
            // composer.b0() calls in reverse order.
            composer.p(true)
            composer.p(true)
        }
        composer.p(false)
        
        // Camera access explanation dialog
        if (cameraPermissionState.value) {
            // The dialog group spans the dismiss, settings and cancel callbacks; the dismiss and
            // cancel FlagResetLambda objects are created once and never rebuilt.
            val permTitle = StringResources.stringResource(R.string.cargo_camera_access, composer)
            val permMessage = StringResources.stringResource(R.string.cargo_camera_access_description, composer)
            
            composer.X(420917569)
            var cameraActionRemember = composer.L()
            if (cameraActionRemember == emptyRememberKey) {
                cameraActionRemember = FlagResetLambda(cameraPermissionState, 11)
                composer.i0(cameraActionRemember)
            }
            
            val settingsTitle = StringFormat.groupedString(R.string.settings_title, 420924678, composer, composer, false)
            
            // The settings action is rebuilt whenever the check on currentContext reports true, so
            // it always holds the current Context together with the shared Boolean state.
            val settingsChanged = composer.i(currentContext)
            var settingsRemember = composer.L()
            if (settingsChanged || settingsRemember == emptyRememberKey) {
                settingsRemember = OpenAppSettingsAction(currentContext, cameraPermissionState, 3)
                composer.i0(settingsRemember)
            }
            
            val cancelTitle = StringFormat.groupedString(R.string.order_button_cancel_order, 420942881, composer, composer, false)
            
            var cancelCamera = composer.L()
            if (cancelCamera == emptyRememberKey) {
                cancelCamera = FlagResetLambda(cameraPermissionState, 12)
                composer.i0(cancelCamera)
            }
            composer.p(false)
            
            // The dismiss callback and the ConfirmDialog's cancel action both receive the shared
            // Boolean state, as does the settings action.
            DialogsKt2.showDialog(
                permTitle,
                permMessage,
                null,
                true,
                false,
                cameraActionRemember as ClickAction,
                ConfirmDialog(settingsTitle, settingsRemember as ClickAction, cancelTitle, cancelCamera as ClickAction),
                composer,
                199680,
                20
            )
        }
    }
    
    // The stored ScooterOverlayRestart keeps every argument and the caller's original changed
    // value.
    val scope = composer.t()
    if (scope != null) {
        scope.d = ScooterOverlayRestart(scooters, selectedScooter, scooterTariffState, onActionClick, selectedTariff, performIntent, changed)
    }
}

// Writes object arguments into the slots of the top operation
fun i0_2.setObjectArg(slotIndex: Int, value: Any?) {
    // The offset comes from the entry at index b - 1 of a, so b must be at least 1; with f = 10
    // and that entry's c = 3, slotIndex 1 writes e[8].
    val offset = this.f - this.a[this.b - 1].c
    this.e[offset + slotIndex] = value
}

/**
 * Computes the offset once and writes both slots; if both indexes are equal, value2 overwrites
 * value1.
 */
fun i0_2.setObjectArgs(slotIndex1: Int, value1: Any?, slotIndex2: Int, value2: Any?) {
    val offset = this.f - this.a[this.b - 1].c
    this.e[offset + slotIndex1] = value1
    this.e[offset + slotIndex2] = value2
}
