/*
 * Builds the telrono screen in Compose and holds helpers for JVM type mapping and for handwriting
 * edits. TelronoScreen stacks an animated header, an action icon, a mode selector and, when data
 * is present, a lazy results list. Each callback it hands down is stored in the composer and
 * rebuilt only when listState, performIntent or the data report a change.
 * hasPrimitiveParameterMismatch compares parameters pairwise through mapParameterJvmType. The
 * gesture helpers send EditCommand batches to editCommandConsumer, and performDeletion uses the
 * whitespace and punctuation predicates from TextLayoutUtilsKt.
 */
package app.handwriting

import app.dispatch.e0_2
import app.dispatch.u_2
import android.view.inputmethod.HandwritingGesture
import android.view.inputmethod.InputConnection
import app.actions.ActionFunction0
import app.credential.ActionIcon
import app.gallery.ComposeContentLambda
import app.prinono.state.PrinonoState
import app.telrono.ModeCallback
import app.telrono.RenderUpdate
import app.telrono.SubmitRequest
import app.json.DispatchingLambda
import app.layout.BottomBarMetrics
import app.modes.ModeSelector
import b4.n0_2
import b4.b
import ff0.a
import ff0.b
import app.ui4.na_2
import mg0.r0_2
import r1.s_2
import r2.n_2
import app.listing.y
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Y
import androidx.compose.runtime.Z
import androidx.compose.runtime.a
import androidx.compose.runtime.b0
import androidx.compose.runtime.d
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import n4.I
import n4.Y
import n4.a
import n4.b
import r2.a
import r2.j
import r3.a
import r3.b
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.unit.Density
import kotlin.Function0
import kotlin.Function2

/**
 * Telrono screen: header shown while there are active tickets, the action icon,
 * the mode selector and, when data is present, the scrolling list of results.
 */
fun TelronoScreen(state: PrinonoState, performIntent: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    composer.Z(-872184948)
    // Each argument contributes bits: state gives 4 when composer.i reports a change and 2
    // otherwise, and performIntent gives 32 or 16; the caller's changed bits are ORed in.
    val dirty = (if (composer.i(state)) 4 else 2) or changed or (if (composer.i(performIntent)) 32 else 16)
    // The body is skipped only when the masked bits equal 18 and composer.B() is true; for
    // example, state 2 plus intent 16 with no low bit from changed gives 18.
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.R()
    } else {
        val listState = y.a(0, 0, composer, 3)
        val activeTicketsCount = state.activeTicketsCount
        // The header is visible exactly while activeTicketsCount is non-null, and its content
        // lambda captures both state and performIntent.
        androidx.compose.animation.a_2.a(
            activeTicketsCount != null, null, null, null, null, null,
            n2.c_2.g(-1575137905, ComposeContentLambda(2, state, performIntent), composer), composer, 1572864, 62
        )
        // Without a ticket count the icon gets 24 of top padding; with the header shown it gets
        // 16.
        val topPadding = if (activeTicketsCount == null) 24f else 16f
        composer.X(1111782826)
        val listStateChanged = composer.g(listState)
        val intentBits = dirty and 0x70
        // intentBits equal to 32 means performIntent was reported as changed, so the stored
        // ActionFunction0 is rebuilt then, when listState changes, or on the first pass when the
        // slot still holds the empty marker.
        val actionInvalid = listStateChanged or (intentBits == 32)
        var remembered = composer.L()
        val empty = androidx.compose.runtime.k_2.a
        if (actionInvalid || remembered === empty) {
            remembered = ActionFunction0(22, listState, performIntent)
            composer.i0(remembered)
        }
        val onAction = remembered as Function0<Any?>
        composer.p(false)
        ActionIcon.render(topPadding, onAction, composer, 0)
        val modifier = n_2.a
        val fillMaxWidth = androidx.compose.foundation.layout.c_2.c
        val measurePolicy = s_2.a(r1.j_2.c, r2.c_2.m, composer, 0)
        val compositeKeyHash = composer.P
        val localMap = composer.m()
        val materializedModifier = r2.a_2.c(composer, fillMaxWidth)
        val nodeFactory = q3.j_2.b
        // A new node is created from nodeFactory when composer.O is true; otherwise composer.l0()
        // is called.
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
        androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
        val setCompositeKeyHash = q3.j_2.j
        // The key hash is written only on creation or when the stored value differs from
        // compositeKeyHash.
        if (composer.O || composer.L() != compositeKeyHash) {
            cy.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.b_2.E(composer, materializedModifier, q3.j_2.d)
        composer.X(-1233770240)
        // The mode callback uses the same keys as the action callback: listState and
        // performIntent.
        val modeInvalid = composer.g(listState) or (intentBits == 32)
        var rememberedModeCallback = composer.L()
        if (modeInvalid || rememberedModeCallback === empty) {
            rememberedModeCallback = ModeCallback(listState, performIntent, 0)
            composer.i0(rememberedModeCallback)
        }
        val onModeSelected = rememberedModeCallback as Function1<Any?, Any?>
        composer.p(false)
        ModeSelector.render(state.selectedPrinonoMode, state.prinonoModes, onModeSelected, composer, 0)
        composer.X(-1233756851)
        val prinonoData = state.prinonoData
        if (prinonoData != null) {
            // The bottom bar height is read from a flow as composition state, so a new height
            // recomposes this block.
            val bottomBarHeight = androidx.compose.runtime.b_2.o(BottomBarMetrics.heightFlow, composer, 0)
            // The height is turned into an integer and passed through the current Density before
            // it is used as padding.
            val bottomInset = (composer.k(r3.n1_2.h) as Density).I((bottomBarHeight.value as Number).toInt())
            composer.X(-1233750246)
            // The stored SubmitRequest is rebuilt when either listState or prinonoData reports a
            // change, so it never keeps an older data object.
            val scrollInvalid = composer.g(listState) or composer.i(prinonoData)
            var rememberedScroll = composer.L()
            if (scrollInvalid || rememberedScroll === empty) {
                rememberedScroll = SubmitRequest(listState, prinonoData, null)
                composer.i0(rememberedScroll)
            }
            val scrollBlock = rememberedScroll as Function2<Any?, Any?, Any?>
            composer.p(false)
            // The block is passed together with prinonoMode, which ties the scroll block to the
            // current mode.
            androidx.compose.runtime.b_2.g(composer, prinonoData.prinonoMode, scrollBlock)
            val topSpacing = 16f
            val listModifier = androidx.compose.foundation.layout.b_2.o(modifier, 0.0f, topSpacing, 0.0f, 0.0f, 13).j(fillMaxWidth)
            // Keeps the last items clear of the bottom bar.
            val contentPadding = androidx.compose.foundation.layout.b_2.b(0.0f, 0.0f, 0.0f, bottomInset + topSpacing, 7)
            composer.X(-1233731534)
            // The list content captures prinonoData, listState and performIntent, so a change in
            // any of the three rebuilds it.
            val contentInvalid = (intentBits == 32) or (composer.i(prinonoData) or composer.g(listState))
            var rememberedContent = composer.L()
            if (contentInvalid || rememberedContent === empty) {
                rememberedContent = DispatchingLambda(prinonoData, listState, performIntent, 7)
                composer.i0(rememberedContent)
            }
            val listContent = rememberedContent as Function1<Any?, Any?>
            composer.p(false)
            // The lazy list shares listState with the action, mode and scroll callbacks, so those
            // callbacks act on the same scroll position.
            di.n1_2.a(listModifier, listState, contentPadding, null, null, null, false, null, listContent, composer, 6, 504)
        }
        // This closes the group opened for the data block; it runs whether or not prinonoData was
        // null, so groups stay balanced.
        composer.p(false)
        composer.p(true)
    }
    // When a restart scope is returned, it is given a RenderUpdate holding the original state,
    // performIntent and changed values, not dirty.
    val endRestartGroup = composer.t()
    if (endRestartGroup != null) {
        endRestartGroup.d = RenderUpdate(state, performIntent, changed, 0)
    }
}

/**
 * Returns true when a value parameter of [subDescriptor] and the matching one of
 * [superDescriptor] differ in whether they map to a primitive JVM type.
 */
fun hasPrimitiveParameterMismatch(superDescriptor: jg0.b_2, subDescriptor: jg0.b_2): Boolean {
    // Only a ug0.e_2 sub-descriptor compared with a jg0.t_2 super-descriptor is checked; every
    // other pairing returns false.
    if (subDescriptor is ug0.e_2 && superDescriptor is jg0.t_2) {
        subDescriptor.Y().size
        superDescriptor.Y().size
        val subParameters = subDescriptor.e1_3().Y()
        val superParameters = superDescriptor.a_6().Y()
        // The first parameter pair where exactly one side maps to ah0.m_2 ends the loop with true;
        // if all pairs agree, control falls through to false.
        for (pair in gf0.q_2.o0(subParameters, superParameters)) {
            val subParameter = pair.a as r0_2
            val superParameter = pair.b as r0_2
            val subFunction = subDescriptor as jg0.t_2
            val subIsPrimitive = mapParameterJvmType(subFunction, subParameter) is ah0.m_2
            if (subIsPrimitive != mapParameterJvmType(superDescriptor, superParameter) is ah0.m_2) {
                return true
            }
        }
    }
    return false
}

/**
 * Commits the gesture's fallback text, if it has one.
 */
fun handleFallbackGesture(gesture: HandwritingGesture, editCommandConsumer: e0_2): Int {
    // With no fallback text nothing is sent and the gesture is reported as failed.
    val fallbackText = gesture.fallbackText ?: return InputConnection.HANDWRITING_GESTURE_RESULT_FAILED
    // The text is sent as a single command before FALLBACK is returned.
    editCommandConsumer.invoke(g4.a_2(fallbackText, 1))
    return InputConnection.HANDWRITING_GESTURE_RESULT_FALLBACK
}

/**
 * Maps the JVM type of [parameter] of [function]. The parameter type is made not-nullable
 * for an Int `remove` that overrides one taking Object in the builtin collection, and for a
 * single-parameter member whose parameter has the same class as its container.
 */
fun mapParameterJvmType(function: jg0.t_2, parameter: r0_2): ah0.n_2 {
    // Only a function whose name equals "remove" can enter the special Int-overload branch below.
    val isRemove = (function as mg0.m_2).name.b() == "remove"
    val configuration = hi0.d_2.a
    var parameterClass: jg0.e_2? = null
    // The branch also needs exactly one value parameter, a container from d_2.k that is not
    // ug0.c_2, and gg0.i.y returning false.
    if (isRemove && function.Y().size == 1 && oh0.d_2.k(function).m_4() !is ug0.c_2 && !gg0.i.y(function)) {
        val type = gf0.q_2.Z(function.a_6().Y()).type
        val mode = ah0.t_2.k
        val jvmType = di.b1_2.d(type, mode, configuration) as ah0.n_2
        val primitiveType = jvmType as? ah0.m_2
        // Only an Int primitive continues; any other mapping falls through to the general rules
        // below.
        if (primitiveType?.i == ph0.c_2.INT) {
            val overridden = sg0.e_2.a(function)
            if (overridden != null) {
                val overriddenType = gf0.q_2.Z(overridden.a_6().Y()).type
                val overriddenJvmType = di.b1_2.d(overriddenType, mode, configuration) as ah0.n_2
                val container = overridden.m_4()
                // The overridden declaration must sit in the container matching gg0.o_2.K.i(), and
                // its parameter must map to the class java/lang/Object.
                if (oh0.d_2.h(container) == gg0.o_2.K.i() && overriddenJvmType is ah0.l_2
                    && overriddenJvmType.i == "java/lang/Object"
                ) {
                    // Here the passed parameter is mapped, not the function's first parameter; if
                    // any check above fails, the general rules below still apply.
                    return di.b1_2.d(di.se_2.k(parameter.type), ah0.t_2.k, configuration) as ah0.n_2
                }
            }
        }
    }
    // Every branch maps with mode ah0.t_2.k and configuration hi0.d_2.a; functions with zero or
    // several parameters keep the type unchanged.
    if (function.Y().size != 1) {
        return di.b1_2.d(parameter.type, ah0.t_2.k, configuration) as ah0.n_2
    }
    // A member whose container is not a jg0.e_2 class keeps its parameter type unchanged.
    val containingClass = function.m_4() as? jg0.e_2
        ?: return di.b1_2.d(parameter.type, ah0.t_2.k, configuration) as ah0.n_2
    val firstParameterClassifier = gf0.q_2.Z(function.Y()).type.N().a()
    if (firstParameterClassifier is jg0.e_2) {
        parameterClass = firstParameterClassifier
    }
    // The type is adjusted only when the first parameter's classifier is a class, gg0.i.s finds
    // something for the container, and d_2.g gives the same value for both classes.
    if (parameterClass == null || gg0.i.s(containingClass) == null
        || oh0.d_2.g(containingClass) != oh0.d_2.g(parameterClass)
    ) {
        return di.b1_2.d(parameter.type, ah0.t_2.k, configuration) as ah0.n_2
    }
    return di.b1_2.d(di.se_2.k(parameter.type), ah0.t_2.k, configuration) as ah0.n_2
}

/**
 * Deletes [range] from [text]. When [adjustRange] is set, the range is first widened over
 * whitespace next to it, so that deleting a word does not leave a double space.
 */
fun performDeletion(range: Long, text: AnnotatedString, adjustRange: Boolean, editCommandConsumer: e0_2) {
    var deletionRange = range
    if (adjustRange) {
        // A range packs its start in the high 32 bits and its end in the low 32 bits.
        var start = (deletionRange shr 32).toInt()
        var end = (deletionRange and 0xffffffffL).toInt()
        // At either text boundary the neighbour defaults to 10, which isWhitespaceExceptNewline
        // rejects but isWhitespaceOrNbsp accepts.
        var codePointAfter = 10
        var codePointBefore = if (start > 0) Character.codePointBefore(text, start) else 10
        if (end < text.b.length) {
            codePointAfter = Character.codePointAt(text, end)
        }
        // If there is a space before and whitespace or punctuation after, widen backward: deleting
        // "there" (3,8) in "hi there." gives (2,8) and leaves "hi.".
        if (isWhitespaceExceptNewline(codePointBefore)
            && (isWhitespaceOrNbsp(codePointAfter) || isPunctuation(codePointAfter))
        ) {
            // Widening stops at offset 0 or at the first preceding code point that is not
            // whitespace-except-newline; charCount keeps surrogate pairs whole.
            do {
                start -= Character.charCount(codePointBefore)
                if (start == 0) {
                    break
                }
                codePointBefore = Character.codePointBefore(text, start)
            } while (isWhitespaceExceptNewline(codePointBefore))
            deletionRange = na_2.b(start, end)
        } else if (isWhitespaceExceptNewline(codePointAfter)
            && (isWhitespaceOrNbsp(codePointBefore) || isPunctuation(codePointBefore))
        ) {
            // If there is a space after and whitespace, punctuation or the text start before,
            // widen forward: deleting "hi" (0,2) in "hi there" gives (0,3).
            while (true) {
                end += Character.charCount(codePointAfter)
                // Widening stops at the text end or at the first following code point that is not
                // whitespace-except-newline.
                if (end != text.b.length) {
                    codePointAfter = Character.codePointAt(text, end)
                    if (isWhitespaceExceptNewline(codePointAfter)) {
                        continue
                    }
                }
                deletionRange = na_2.b(start, end)
                break
            }
        }
    }
    // The cursor is collapsed to the end of the possibly widened range.
    val cursor = (0xffffffffL and deletionRange).toInt()
    val setSelection = g4.y(cursor, cursor)
    val length = n0_2.c(deletionRange)
    // The selection command comes first and g4.e_2 receives the range length and 0; both are sent
    // as one batch through u_2.
    val commands = arrayOf<EditCommand>(setSelection, g4.e_2(length, 0))
    editCommandConsumer.invoke(u_2(commands))
}
