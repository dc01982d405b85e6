/*
 * Renders a phone-number entry row and a loading skeleton with Jetpack Compose. ContactsContent
 * reads all screen data from a ContactScreenState and reports user actions only through
 * performIntent. Local remembered state covers focus, the shared label color and whether the
 * permission dialog is showing. Picking a contact runs from the contacts button through a
 * READ_CONTACTS check, an optional permission request, then the system picker, then a
 * content-resolver query whose first number is sent as ContactPicked. LoadingPlaceholder fills
 * fixed-size blocks with a gradient whose two colors animate against each other.
 */
package app.ui5

import android.Manifest
import androidx.compose.runtime.R
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.ContactsContract
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import app.address2.SingleButtonDialog
import app.design.AppText
import app.design.PhoneInputIndicator
import app.design.PhoneTextField
import app.ui.phone.ContactScreenState
import app.ui.phone.ContactsIntent
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui3.MaskVisualTransformation
import kz.taksiregion.client.R

@Composable
fun ContactsContent(
    state: ContactScreenState,
    performIntent: (ContactsIntent) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current

    val phoneFocused = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    var showPermissionDialog by remember { mutableStateOf(false) }
    // The label color is shared by the country button and PhoneInputIndicator: the indicator
    // writes it through onColorChanged, and the effect below puts it back to outline.
    val textColor = remember { mutableStateOf(AppTheme.outline) }

    // Keyed on the focus flag, so this runs again on every focus change. It resets the color only
    // when focus is lost while the phone in state is empty; a typed number keeps whatever color
    // the indicator last set.
    LaunchedEffect(phoneFocused.value) {
        if (!phoneFocused.value && state.phone.isEmpty()) {
            textColor.value = AppTheme.outline
        }
    }

    // A constant key makes this run once when the composable enters composition. If
    // openKeyboardOnStart turns true later, focus is not requested.
    LaunchedEffect("openKeyboardOnStart") {
        if (state.openKeyboardOnStart) {
            focusRequester.requestFocus()
        }
    }

    // reads the phone number of the picked contact
    val onResult = remember(context, performIntent, focusManager) {
        { result: ActivityResult ->
            val contactUri = result.data?.data
            // A cancelled pick or a result without a data URI does nothing, and focus stays where
            // it was.
            if (result.resultCode == Activity.RESULT_OK && contactUri != null) {
                // The projection has only the NUMBER column, so index 0 below is that column. If
                // query returns null, the ?.use block is skipped, and use closes the cursor after
                // reading.
                context.contentResolver.query(
                    contactUri,
                    arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
                    null,
                    null,
                    null
                )?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        // Only the first row is read. An empty cursor sends no intent, but focus
                        // below is still cleared.
                        performIntent(ContactsIntent.ContactPicked(cursor.getString(0)))
                    }
                }
                focusManager.clearFocus()
            }
        }
    }
    val contactPicker = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), onResult)
    // Picking with the phone CONTENT_TYPE makes the picker return a URI to a phone data row, which
    // is why the NUMBER column can be queried from it.
    val intent = remember {
        Intent(Intent.ACTION_PICK).apply {
            type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        }
    }
    // On denial the flag flips, and the dialog block below appears on the next recomposition.
    val onPermission = remember(contactPicker, intent) {
        { granted: Boolean ->
            if (granted)
                contactPicker.launch(intent)
            else
                showPermissionDialog = true
        }
    }
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), onPermission)

    // Remembered without a key, so this value is built from the phone in state at first
    // composition only; the text field also receives state.phone directly.
    val phone = remember { mutableStateOf(TextFieldValue(state.phone)) }
    // Runs once and collapses the selection at the end of the initial text. For example, a
    // 10-digit phone puts the cursor at 10, after the last digit.
    LaunchedEffect("SetSelectionOnStart") {
        phone.value = phone.value.copy(selection = TextRange(state.phone.length))
    }

    //покажем диалог, требуется подтверждение разрешений
    if (showPermissionDialog) {
        // Dismissing and the single close button both clear the same flag, so either way hides the
        // dialog.
        Rect2(
            "Предоставьте доступ",
            stringResource(R.string.contacts_permission_dialog_message),
            cancelable = true,
            onDismissRequest = remember { { showPermissionDialog = false } },
            buttonsLayout = SingleButtonDialog(
                stringResource(R.string.close),
                remember { { showPermissionDialog = false } }
            )
        )
    }

    Column(modifier = Modifier) {
        Row(
            modifier = Modifier
                .height(64.dp)
                .background(AppTheme.surface, RoundedCornerShape(8.dp, 8.dp, 8.dp, 8.dp))
        ) {
            // The country button gets the shared textColor, so its color follows the phone
            // indicator and the focus reset above.
            CountryCodeButton(
                state.country.flag,
                state.country.code,
                state.isEditable,
                textColor.value,
                { performIntent(ContactsIntent.SelectCountry) }
            )
            Box(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .fillMaxHeight()
                    .fillMaxWidth()
            ) {
                // The change callback forwards only values that differ from the phone in state, so
                // echoing the current value sends no PhoneChanged. The focus modifiers connect
                // this field to focusRequester and to phoneFocused, which the effects above read.
                PhoneTextField(
                    state.phone,
                    { newValue: String ->
                        if (newValue != state.phone) {
                            performIntent(ContactsIntent.PhoneChanged(newValue))
                        }
                    },
                    Modifier
                        .align(Alignment.CenterStart)
                        .padding(end = 4.dp)
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .onFocusChanged { phoneFocused.value = it.isFocused },
                    phone.value,
                    state.isEditable,
                    textStyle = TextStyle(
                        color = if (state.isEditable) AppTheme.textPrimary else AppTheme.textDisabled,
                        fontSize = 16.sp,
                        fontFamily = FontFamilies.main
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                    singleLine = true,
                    visualTransformation = MaskVisualTransformation(state.country.mask),
                    decorationBox = { innerTextField -> innerTextField() }
                )

                // The contacts button is shown only when ordering for a contact is allowed and the
                // field is editable.
                if (state.canOrderForContact && state.isEditable) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .size(60.dp, 70.dp)
                    ) {
                        VerticalDivider(
                            modifier = Modifier
                                .width(1.dp)
                                .height(24.dp)
                                .align(Alignment.CenterStart),
                            color = AppTheme.outline
                        )
                        // picks a contact, asking for the contacts permission first if needed
                        val onContactsClick = remember(context, contactPicker, intent, permissionLauncher) {
                            {
                                // Permission is checked on each click, not once, so a grant made
                                // since the last click goes straight to the picker without a
                                // request.
                                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)
                                    == PackageManager.PERMISSION_GRANTED
                                )
                                    contactPicker.launch(intent)
                                else
                                    permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                            }
                        }
                        AppText(
                            Modifier
                                .align(Alignment.CenterStart)
                                .padding(start = 7.dp)
                                .clickable(onClick = onContactsClick),
                            stringResource(R.string.order_to_another_contacts),
                            AppTheme.accent,
                            style = TextStyle(
                                fontSize = 14.sp,
                                fontFamily = FontFamilies.main,
                                letterSpacing = 0.sp
                            )
                        )
                    }
                }

                // Aligned to the bottom of the phone box. Its color callback is the only writer of
                // textColor besides the focus reset.
                PhoneInputIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp)
                        .align(Alignment.BottomCenter),
                    onColorChanged = { color: Color -> textColor.value = color }
                )
            }
        }
    }
}

/**
 * Both colors use the same 600 ms linear tween, reversed on repeat, with swapped start and end. At
 * 0 ms the gradient runs surface to surfaceVariant, and at 600 ms it runs surfaceVariant to
 * surface, then back. Every block reads both animated values, so all blocks shimmer in step.
 */
@Composable
fun LoadingPlaceholder() {
    val transition = rememberInfiniteTransition()
    val firstColor = transition.animateColor(
        initialValue = AppTheme.surface,
        targetValue = AppTheme.surfaceVariant,
        animationSpec = infiniteRepeatable(tween(durationMillis = 600, easing = LinearEasing), RepeatMode.Reverse),
        label = ""
    )
    val secondColor = transition.animateColor(
        initialValue = AppTheme.surfaceVariant,
        targetValue = AppTheme.surface,
        animationSpec = infiniteRepeatable(tween(durationMillis = 600, easing = LinearEasing), RepeatMode.Reverse),
        label = ""
    )

    //плейсхолдеры
    Column(
        modifier = Modifier.background(AppTheme.background)
    ) {
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .height(200.dp)
                .fillMaxWidth()
                .background(Brush.horizontalGradient(listOf(firstColor.value, secondColor.value)))
        )
        Box(
            modifier = Modifier
                .padding(top = 20.dp)
                .height(50.dp)
                .fillMaxWidth()
                .background(Brush.horizontalGradient(listOf(firstColor.value, secondColor.value)))
        )
        // The 3f and 2f weights split the row width 3:2. For example, a 500 dp row gives 300 dp
        // and 200 dp.
        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .height(50.dp)
                .fillMaxWidth()
        ) {
            Box(
                modifier = Modifier
                    .weight(3f)
                    .fillMaxSize()
                    .background(Brush.horizontalGradient(listOf(firstColor.value, secondColor.value)))
            )
            // The padding comes before background, so the first 10 dp of this block's share stays
            // unpainted and shows as a gap.
            Box(
                modifier = Modifier
                    .weight(2f)
                    .fillMaxSize()
                    .padding(start = 10.dp)
                    .background(Brush.horizontalGradient(listOf(firstColor.value, secondColor.value)))
            )
        }
        Box(
            modifier = Modifier
                .padding(top = 20.dp)
                .height(50.dp)
                .fillMaxWidth()
                .background(Brush.horizontalGradient(listOf(firstColor.value, secondColor.value)))
        )
        // fillMaxSize takes the Column's remaining height, and BottomStart pins the last block to
        // the bottom of that space.
        Box(modifier = Modifier.fillMaxSize()) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .height(50.dp)
                    .fillMaxWidth()
                    .background(Brush.horizontalGradient(listOf(firstColor.value, secondColor.value)))
            )
        }
    }
}
