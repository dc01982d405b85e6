/*
 * Adapts raw UI callback values into events for a single IntentHandler, choosing the conversion by
 * the kind fixed at construction. Each invoke casts arg to the type that kind expects, may filter
 * or transform it, and forwards the result to callback. A mismatched type throws
 * ClassCastException before anything is forwarded. Most kinds return Unit, but kinds 8, 9 and 16
 * return true, false and a ScopedEffect, so callers that read the result depend on the kind.
 * Several kinds produce identical events, such as 0 and 3, 10 and 11, and 23, 25 and 27.
 */
package app.defaults

import androidx.compose.runtime.DisposableEffectScope
import bonus.BonusMarkerIcon
import codes.CodeEvent
import app.comment.ExtraComment
import comments.CommentEdit
import errors.ErrorEvent
import functions.IntentHandler
import haggle.HaggleToggle
import haggle.HaggleUserInput
import app.rennero.CityLabel
import app.rennero.LabelField
import app.map.state.RideFlagEvent
import app.map.state.SetOfflineEvent
import app.model.state.ConfigState
import app.model.state.CountState
import app.model.state.SourceState
import app.scooter.action.OnFullInsuranceToggled
import app.tariff.ScopedEffect
import tasks.DraftTask
import text.intOrZero
import app.ticket.DepartureLabel
import app.ticket.DestinationLabel
import bramelin.DraftLabelChange
import bramelin.DraftTaskChange
import bramelin.DraftValueChange
import app.ui4.isDigitsOnly
import app.ui4.stripLeadingZeros
import values.EmptyState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.DrawerValue

/**
 * Both properties are fixed at construction, so one instance serves exactly one kind for its
 * lifetime.
 */
class MappedCallback(val kind: Int, val callback: IntentHandler) : IntentHandler {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val s = arg as String
                // DraftTask always gets the fixed first argument 19 with the raw string.
                callback.invoke(DraftTaskChange(DraftTask(19, s)))
            }
            1 -> {
                val s = arg as String
                callback.invoke(DraftValueChange(s.intOrZero()))
            }
            2 -> {
                val s = arg as String
                // An empty string becomes null, so clearing the field sends DestinationLabel(null)
                // rather than an empty label. Kinds 4, 5, 24, 26 and the else branch follow the
                // same rule.
                callback.invoke(
                    DraftLabelChange(
                        DestinationLabel(s.ifEmpty { null })
                    )
                )
            }
            3 -> {
                val s = arg as String
                callback.invoke(DraftTaskChange(DraftTask(19, s)))
            }
            4 -> {
                val s = arg as String
                callback.invoke(
                    DraftLabelChange(
                        DepartureLabel(s.ifEmpty { null })
                    )
                )
            }
            5 -> {
                val s = arg as String
                callback.invoke(
                    DraftLabelChange(
                        DestinationLabel(s.ifEmpty { null })
                    )
                )
            }
            6 -> {
                val s = arg as String
                // Strings with any non-digit character are dropped without a callback; digit-only
                // ones are forwarded bare after stripLeadingZeros.
                if (s.isDigitsOnly()) {
                    callback.invoke(s.stripLeadingZeros())
                }
            }
            7 -> {
                val s = arg as String
                // The length cap of 3 is checked first: "042" passes both checks and is forwarded
                // after stripLeadingZeros, "1234" fails on length, and "4a" fails the digit check.
                if (s.length <= 3 && s.isDigitsOnly()) {
                    callback.invoke(s.stripLeadingZeros())
                }
            }
            8 -> {
                val value = arg as BottomSheetValue
                // The flag is true only for BottomSheetValue.Expanded and false for any other
                // sheet value. This branch returns true instead of Unit.
                val expanded = value == BottomSheetValue.Expanded
                callback.invoke(RideFlagEvent(expanded))
                return true
            }
            9 -> {
                val value = arg as DrawerValue
                // Only DrawerValue.Open gives SetOfflineEvent true, and this branch returns false.
                val isOpen = value == DrawerValue.Open
                callback.invoke(SetOfflineEvent(isOpen))
                return false
            }
            10 -> {
                val bool = arg as Boolean
                callback.invoke(OnFullInsuranceToggled(bool))
            }
            11 -> {
                val bool = arg as Boolean
                callback.invoke(OnFullInsuranceToggled(bool))
            }
            12 -> {
                val code = arg as Int
                callback.invoke(CodeEvent(code))
            }
            13 -> {
                val s = arg as String
                callback.invoke(ExtraComment(s))
            }
            14 -> {
                val showSelector = arg as String
                // Strings longer than 100 characters are ignored; accepted ones are forwarded
                // bare, not wrapped in an event.
                if (showSelector.length <= 100) callback.invoke(showSelector)
            }
            15 -> {
                val b = arg as Boolean
                callback.invoke(b)
            }
            16 -> {
                // EmptyState is sent at once, and the caller receives ScopedEffect(1, callback),
                // built on this same callback, instead of Unit.
                arg as DisposableEffectScope
                callback.invoke(EmptyState)
                return ScopedEffect(1, callback)
            }
            17 -> {
                val e = arg as Exception
                // Every Exception maps to the same ErrorEvent with no details attached.
                callback.invoke(ErrorEvent)
            }
            18 -> {
                val comment = arg as String
                // Text over 50 characters is dropped, so every CommentEdit sent from here holds 50
                // characters or fewer.
                if (comment.length <= 50) callback.invoke(CommentEdit(comment))
            }
            19 -> {
                val s = arg as String
                callback.invoke(HaggleUserInput(s))
            }
            20 -> {
                val b = arg as Boolean
                callback.invoke(HaggleToggle(b))
            }
            21 -> {
                val s = arg as String
                // Strings of up to 7 characters pass through unwrapped; longer ones are ignored.
                if (7 >= s.length) callback.invoke(s)
            }
            22 -> {
                val s = arg as String
                // This uses the same digit filter as kind 6, but the stripped string is wrapped in
                // BonusMarkerIcon.
                if (s.isDigitsOnly()) {
                    val stripped = s.stripLeadingZeros()
                    callback.invoke(BonusMarkerIcon(stripped))
                }
            }
            23 -> {
                val it = arg as String
                // CityLabel gets the string without the empty-to-null step used for LabelField, so
                // an empty string reaches ConfigState as is.
                callback.invoke(ConfigState(CityLabel(it)))
            }
            24 -> {
                val s = arg as String
                callback.invoke(SourceState(LabelField(s.ifEmpty { null })))
            }
            25 -> {
                val it = arg as String
                callback.invoke(ConfigState(CityLabel(it)))
            }
            26 -> {
                val s = arg as String
                callback.invoke(SourceState(LabelField(s.ifEmpty { null })))
            }
            27 -> {
                val it = arg as String
                callback.invoke(ConfigState(CityLabel(it)))
            }
            28 -> {
                val s = arg as String
                callback.invoke(CountState(s.intOrZero()))
            }
            else -> {
                // kind is not range-checked. Any value not matched above, such as 29 or a negative
                // number, lands here and behaves like kinds 24 and 26.
                val s = arg as String
                callback.invoke(SourceState(LabelField(s.ifEmpty { null })))
            }
        }
        // Every branch that does not return early ends here, including filtered inputs that
        // forwarded nothing.
        return Unit
    }
}
