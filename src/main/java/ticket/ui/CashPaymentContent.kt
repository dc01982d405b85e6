/*
 * Draws one cash-payment input row for Compose: the object is a two-argument function taking a
 * Composer and an Int flags value. Unless the low-bits check on that value skips the work, it
 * builds a padded, filled box holding a cash icon, a text field showing title, a helperText suffix
 * and a thin divider. The variant picks which focus listener code, text-forwarder class and label
 * content code are used; layout, colors and sizes match in every branch. Each branch runs the same
 * steps in the same order: box setup, icon, focus callback, text callback, field, suffix, divider,
 * close.
 */
package ticket.ui

import y2.a
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.b0
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import androidx.compose.runtime.f
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import r2.j
import b4.o0
import fenralia.ComposeHelpers
import app.pipeline2.e2_2
import app.pipeline2.g8_2
import app.pipeline2.j7_2
import app.pipeline2.u3_2
import app.pipeline2.x7_2
import app.ui4.ec_2
import app.ui4.wf_2
import app.ui4.zd_2
import forms.ValueChangeForwarder
import kz.taksiregion.client.R
import app.attach.StyledTextContent
import app.ui3.AppTheme
import app.ui3.FontFamilies
import widgets.InputChangeForwarder
import y1.y0_2
import y2.g0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Implements (Any?, Any?) -> Any? so it can be passed where a two-argument content lambda is
 * expected. title is shown as the field's value, and edits go only to onDone, so the text changes
 * on screen only if the caller passes a new title. selectedState.value is read on every call to
 * pick the divider color, and iconColor.value to tint both the icon and the suffix.
 */
class CashPaymentContent(
	val title: String,
	val onSelect: () -> Unit,
	val onDone: (String) -> Unit,
	val helperText: String,
	val iconColor: State<y2.q_2>,
	val textState: MutableState<Any?>,
	val selectedState: MutableState<Boolean>,
	val label: String,
	val variant: Int,
) : (Any?, Any?) -> Any? {
	/**
	 * p1 must be a Composer and p2 a Number. Any other argument types throw ClassCastException at the
	 * casts below.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?, p2: Any?): Any? {
		// empty is compared by identity with the value returned by composer.L(); a match means no
		// callback has been stored yet, so one must be built.
		val empty = androidx.compose.runtime.k_2.a
		val boxScope = androidx.compose.foundation.layout.a_2.a
		val rectangleShape = g0_2.a
		// Only 0 and 1 have their own branches; every other Int, such as 2 or -5, falls to else.
		when (variant) {
			0 -> {
				val composer = p1 as Composer
				// Only the low two bits of p2 matter. For example 2 and 6 both give 2, so the
				// check then depends on composer.B(); 1 or 3 always take the else path that builds
				// the row.
				if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
					composer.R()
				} else {
					val modifier = r2.n_2.a
					val smallSpacing = 8f
					val largeSpacing = 16f
					// smallSpacing feeds both x1.f_2.a and the second padding value, so editing it
					// changes both at once. The padding call gets 16, 8, 16 and 0, then a trailing
					// 8.
					val boxModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(ec_2.b(androidx.compose.foundation.layout.b_2.o(modifier,
						largeSpacing, smallSpacing, largeSpacing, 0.0f, 8), x1.f_2.a(smallSpacing)), 1.0f), AppTheme.fieldBackground(), rectangleShape)
					val measurePolicy = r1.n_2.d(r2.c_2.a, false)
					val compoundKeyHash = composer.P
					val localMap = composer.m()
					val materializedModifier = r2.a_2.c(composer, boxModifier)
					val nodeFactory = q3.j_2.b
					// Emits the box layout node that holds the icon, the field, the suffix and the divider
					composer.b0()
					// When composer.O is true the node is created from nodeFactory via composer.l;
					// otherwise composer.l0 is called and no factory is passed.
					if (composer.O) {
						composer.l(nodeFactory)
					} else {
						composer.l0()
					}
					androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
					androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
					val setCompoundKeyHash = q3.j_2.j
					// The key hash is pushed when composer.O is true or when composer.L() no
					// longer equals the hash read at the start. compoundKeyHash is passed twice,
					// as the helper's signature requires.
					if (composer.O || composer.L() != compoundKeyHash) {
						ComposeHelpers.applyCompoundKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash)
					}
					androidx.compose.runtime.b_2.E(composer, materializedModifier, q3.j_2.d)
					// The icon is aligned with r2.c_2.d, padded with 8 and 1, and sized 24. The
					// suffix further down reuses the same 24 and 1, so the two stay the same size.
					val iconAnchor = boxScope.a(modifier, r2.c_2.d)
					val thinSpacing = 1f
					val iconPadding = androidx.compose.foundation.layout.b_2.o(iconAnchor, smallSpacing, thinSpacing, 0.0f, 0.0f, 12)
					val iconSize = 24f
					val iconModifier = androidx.compose.foundation.layout.c_2.n(iconPadding, iconSize)
					u3_2.b(zd_2.d(R.drawable.ic_cash, composer, 6), null, iconModifier, iconColor.value.a, composer, 48, 0)
					// This composer.X call with its constant and composer.p(false) after the
					// stored-callback block enclose that block. Each branch uses its own
					// constants, so copying a branch means choosing new ones.
					composer.X(-738019731)
					val value = title
					// Kotlin's or does not short-circuit, so composer.g runs for both title and
					// onSelect on every pass, even when the first already reports a change.
					val changed = composer.g(value) or composer.g(onSelect)
					var focusCallback = composer.L()
					if (changed || focusCallback === empty) {
						// The listener gets textState, the current title, onSelect, selectedState
						// and a code. The code is 1 here, 4 in variant 1 and 7 in the else branch;
						// nothing else differs among the three.
						focusCallback = FocusChangeListener(textState, value, onSelect, selectedState, 1)
						composer.i0(focusCallback)
					}
					// Unchecked cast: whatever composer.L() returned must already be a
					// one-argument function, or the call fails later when focus changes.
					val onFocusChanged = focusCallback as (Any?) -> Unit
					composer.p(false)
					// The focus listener is attached before the 28, 4, 40, 0 padding, then the
					// field is aligned with r2.c_2.b inside the box.
					val clickableModifier = boxScope.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.o(androidx.compose.ui.focus.a_2.b(modifier,
						onFocusChanged), 28f, 4f, 40f, 0.0f, 8), 1.0f), r2.c_2.b)
					val textColor = AppTheme.textPrimary()
					val fontFamily = FontFamilies.primary
					val fontSize = wf_2.c(16)
					// The field text and the cursor (next lines) both use AppTheme.textPrimary at
					// size 16 in the primary font family; the suffix reuses the same family.
					val textStyle = o0(textColor, fontSize, null, null, fontFamily, 0L, null, 0, 0L, 0, 16777180)
					val keyboardOptions = y0_2(3, 9, 0, 122)
					val cursorColor = AppTheme.textPrimary()
					val transparent = AppTheme.colorTransparent
					// Of the seven colors passed, the cursor is textPrimary, the fourth is accent
					// and the other five are transparent.
					val colors = j7_2.g(cursorColor, transparent, transparent, AppTheme.accent(), transparent, transparent, transparent, composer, 2096912)
					composer.X(-737998600)
					val callbackChanged = composer.g(onDone)
					var valueCallback = composer.L()
					if (callbackChanged || valueCallback === empty) {
						// Rebuilt only when composer.g reports onDone changed. A new title or
						// onSelect does not replace this forwarder, because it holds only onDone.
						valueCallback = TextChangeForwarder(22, onDone)
						composer.i0(valueCallback)
					}
					val onValueChange = valueCallback as (String) -> Unit
					composer.p(false)
					// The label slot wraps StyledTextContent(label, textState, 2) through n2.c_2.g
					// with its own key. Variants 1 and else pass codes 5 and 8 and different keys.
					x7_2.b(value, onValueChange, clickableModifier, false, textStyle, n2.c_2.g(1870777476, StyledTextContent(label, textState, 2), composer), null, null,
						keyboardOptions, null, true, 0, 0, null, colors, composer, 1572864, 24960, 503704)
					// The suffix is aligned with r2.c_2.f and padded 0, 1, 8, 0. It shares the 24
					// size with the icon and is tinted with the same iconColor value.
					val suffixModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.b_2.o(boxScope.a(modifier,
						r2.c_2.f), 0.0f, thinSpacing, smallSpacing, 0.0f, 9), iconSize)
					val suffixColor = iconColor.value.a
					val suffixFontSize = wf_2.c(16)
					val textAlign = m4.k_2(3)
					g8_2.b(helperText, suffixModifier, suffixColor, suffixFontSize, null, null, fontFamily, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composer,
						3072, 0, 130480)
					// The divider fills the width under r2.c_2.h with thickness thinSpacing (1).
					// For example, selectedState.value false gives AppTheme.divider and true gives
					// AppTheme.accent. The value is read on every call, so the color tracks
					// selection.
					e2_2.e(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.b_2.o(boxScope.a(androidx.compose.foundation.layout.c_2.d(modifier,
						1.0f), r2.c_2.h), smallSpacing, 0.0f, smallSpacing, smallSpacing, 2), thinSpacing),
						if (!selectedState.value) AppTheme.divider() else AppTheme.accent(), 0.0f, 0.0f, composer, 0,
						12)
					// Pairs with composer.b0 above. The icon, field, suffix and divider emitted in
					// between all sit inside that box, so any new child must go before this line.
					composer.p(true)
				}
			}
			// Same row as variant 0. Only these differ: listener code 4, ValueChangeForwarder(6,
			// onDone), label code 5 and the group keys. The spacings are declared in another
			// order, but their values are the same.
			1 -> {
				val composer = p1 as Composer
				if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
					composer.R()
				} else {
					val modifier = r2.n_2.a
					val largeSpacing = 16f
					val smallSpacing = 8f
					val paddedModifier = androidx.compose.foundation.layout.b_2.o(modifier, largeSpacing, smallSpacing, largeSpacing, 0.0f, 8)
					val boxModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(ec_2.b(paddedModifier,
						x1.f_2.a(smallSpacing)), 1.0f), AppTheme.fieldBackground(), rectangleShape)
					val measurePolicy = r1.n_2.d(r2.c_2.a, false)
					val compoundKeyHash = composer.P
					val localMap = composer.m()
					val materializedModifier = r2.a_2.c(composer, boxModifier)
					val nodeFactory = q3.j_2.b
					// Emits the box layout node that holds the icon, the field, the suffix and the divider
					composer.b0()
					if (composer.O) {
						composer.l(nodeFactory)
					} else {
						composer.l0()
					}
					androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
					androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
					val setCompoundKeyHash = q3.j_2.j
					if (composer.O || composer.L() != compoundKeyHash) {
						ComposeHelpers.applyCompoundKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash)
					}
					androidx.compose.runtime.b_2.E(composer, materializedModifier, q3.j_2.d)
					val iconAnchor = boxScope.a(modifier, r2.c_2.d)
					val thinSpacing = 1f
					val iconPadding = androidx.compose.foundation.layout.b_2.o(iconAnchor, smallSpacing, thinSpacing, 0.0f, 0.0f, 12)
					val iconSize = 24f
					val iconModifier = androidx.compose.foundation.layout.c_2.n(iconPadding, iconSize)
					u3_2.b(zd_2.d(R.drawable.ic_cash, composer, 6), null, iconModifier, iconColor.value.a, composer, 48, 0)
					composer.X(1427661025)
					val value = title
					val changed = composer.g(value) or composer.g(onSelect)
					var focusCallback = composer.L()
					if (changed || focusCallback === empty) {
						// Code 4 is the only difference from the other listeners; title, onSelect
						// and both states are passed the same way.
						focusCallback = FocusChangeListener(textState, value, onSelect, selectedState, 4)
						composer.i0(focusCallback)
					}
					val onFocusChanged = focusCallback as (Any?) -> Unit
					composer.p(false)
					val clickableModifier = boxScope.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.o(androidx.compose.ui.focus.a_2.b(modifier,
						onFocusChanged), 28f, 4f, 40f, 0.0f, 8), 1.0f), r2.c_2.b)
					val textColor = AppTheme.textPrimary()
					val fontFamily = FontFamilies.primary
					val fontSize = wf_2.c(16)
					val textStyle = o0(textColor, fontSize, null, null, fontFamily, 0L, null, 0, 0L, 0, 16777180)
					val keyboardOptions = y0_2(3, 9, 0, 122)
					val cursorColor = AppTheme.textPrimary()
					val transparent = AppTheme.colorTransparent
					val colors = j7_2.g(cursorColor, transparent, transparent, AppTheme.accent(), transparent, transparent, transparent, composer, 2096912)
					composer.X(1427682156)
					val callbackChanged = composer.g(onDone)
					var valueCallback = composer.L()
					if (callbackChanged || valueCallback === empty) {
						// As in variant 0, this is rebuilt only when onDone changes, but the
						// forwarder class here is ValueChangeForwarder with code 6.
						valueCallback = ValueChangeForwarder(6, onDone)
						composer.i0(valueCallback)
					}
					val onValueChange = valueCallback as (String) -> Unit
					composer.p(false)
					x7_2.b(value, onValueChange, clickableModifier, false, textStyle, n2.c_2.g(1306757134, StyledTextContent(label, textState, 5), composer), null, null,
						keyboardOptions, null, true, 0, 0, null, colors, composer, 1572864, 24960, 503704)
					val suffixModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.b_2.o(boxScope.a(modifier,
						r2.c_2.f), 0.0f, thinSpacing, smallSpacing, 0.0f, 9), iconSize)
					val suffixColor = iconColor.value.a
					val suffixFontSize = wf_2.c(16)
					val textAlign = m4.k_2(3)
					g8_2.b(helperText, suffixModifier, suffixColor, suffixFontSize, null, null, fontFamily, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composer,
						3072, 0, 130480)
					e2_2.e(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.b_2.o(boxScope.a(androidx.compose.foundation.layout.c_2.d(modifier,
						1.0f), r2.c_2.h), smallSpacing, 0.0f, smallSpacing, smallSpacing, 2), thinSpacing),
						if (!selectedState.value) AppTheme.divider() else AppTheme.accent(), 0.0f, 0.0f, composer, 0,
						12)
					composer.p(true)
				}
			}
			else -> {
				// Any variant other than 0 or 1 lands here. It uses listener code 7,
				// InputChangeForwarder(19, onDone) and label code 8; everything else is the same
				// as the other two branches.
				val composer = p1 as Composer
				if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
					composer.R()
				} else {
					val modifier = r2.n_2.a
					val smallSpacing = 8f
					val largeSpacing = 16f
					val boxModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(ec_2.b(androidx.compose.foundation.layout.b_2.o(modifier,
						largeSpacing, smallSpacing, largeSpacing, 0.0f, 8), x1.f_2.a(smallSpacing)), 1.0f), AppTheme.fieldBackground(), rectangleShape)
					val measurePolicy = r1.n_2.d(r2.c_2.a, false)
					val compoundKeyHash = composer.P
					val localMap = composer.m()
					val materializedModifier = r2.a_2.c(composer, boxModifier)
					val nodeFactory = q3.j_2.b
					// Emits the box layout node that holds the icon, the field, the suffix and the divider
					composer.b0()
					if (composer.O) {
						composer.l(nodeFactory)
					} else {
						composer.l0()
					}
					androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
					androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
					val setCompoundKeyHash = q3.j_2.j
					if (composer.O || composer.L() != compoundKeyHash) {
						ComposeHelpers.applyCompoundKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash)
					}
					androidx.compose.runtime.b_2.E(composer, materializedModifier, q3.j_2.d)
					val iconAnchor = boxScope.a(modifier, r2.c_2.d)
					val thinSpacing = 1f
					val iconPadding = androidx.compose.foundation.layout.b_2.o(iconAnchor, smallSpacing, thinSpacing, 0.0f, 0.0f, 12)
					val iconSize = 24f
					val iconModifier = androidx.compose.foundation.layout.c_2.n(iconPadding, iconSize)
					u3_2.b(zd_2.d(R.drawable.ic_cash, composer, 6), null, iconModifier, iconColor.value.a, composer, 48, 0)
					composer.X(-1037689864)
					val value = title
					val changed = composer.g(value) or composer.g(onSelect)
					var focusCallback = composer.L()
					if (changed || focusCallback === empty) {
						focusCallback = FocusChangeListener(textState, value, onSelect, selectedState, 7)
						composer.i0(focusCallback)
					}
					val onFocusChanged = focusCallback as (Any?) -> Unit
					composer.p(false)
					val clickableModifier = boxScope.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.o(androidx.compose.ui.focus.a_2.b(modifier,
						onFocusChanged), 28f, 4f, 40f, 0.0f, 8), 1.0f), r2.c_2.b)
					val textColor = AppTheme.textPrimary()
					val fontFamily = FontFamilies.primary
					val fontSize = wf_2.c(16)
					val textStyle = o0(textColor, fontSize, null, null, fontFamily, 0L, null, 0, 0L, 0, 16777180)
					val keyboardOptions = y0_2(3, 9, 0, 122)
					val cursorColor = AppTheme.textPrimary()
					val transparent = AppTheme.colorTransparent
					val colors = j7_2.g(cursorColor, transparent, transparent, AppTheme.accent(), transparent, transparent, transparent, composer, 2096912)
					composer.X(-1037668733)
					val callbackChanged = composer.g(onDone)
					var valueCallback = composer.L()
					if (callbackChanged || valueCallback === empty) {
						valueCallback = InputChangeForwarder(19, onDone)
						composer.i0(valueCallback)
					}
					val onValueChange = valueCallback as (String) -> Unit
					composer.p(false)
					// Same field call as the other branches. Only the content key and the
					// StyledTextContent code 8 differ, so a layout change here must be copied to
					// both other branches.
					x7_2.b(value, onValueChange, clickableModifier, false, textStyle, n2.c_2.g(1231443983, StyledTextContent(label, textState, 8), composer), null, null,
						keyboardOptions, null, true, 0, 0, null, colors, composer, 1572864, 24960, 503704)
					val suffixModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.b_2.o(boxScope.a(modifier,
						r2.c_2.f), 0.0f, thinSpacing, smallSpacing, 0.0f, 9), iconSize)
					val suffixColor = iconColor.value.a
					val suffixFontSize = wf_2.c(16)
					val textAlign = m4.k_2(3)
					g8_2.b(helperText, suffixModifier, suffixColor, suffixFontSize, null, null, fontFamily, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composer,
						3072, 0, 130480)
					e2_2.e(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.b_2.o(boxScope.a(androidx.compose.foundation.layout.c_2.d(modifier,
						1.0f), r2.c_2.h), smallSpacing, 0.0f, smallSpacing, smallSpacing, 2), thinSpacing),
						if (!selectedState.value) AppTheme.divider() else AppTheme.accent(), 0.0f, 0.0f, composer, 0,
						12)
					// Closes the box opened by composer.b0 in this branch. It must run on the
					// non-skip path of every variant, or the box is left open.
					composer.p(true)
				}
			}
		}
		// Every variant and both paths return Unit, so callers never get a meaningful result.
		return Unit
	}
}
