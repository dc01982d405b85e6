/*
 * Converts a value from a text input into an action chosen by kind and passes it to callback. Most
 * kinds cast p0 to String and wrap it. Label actions keep the text as given, field actions turn an
 * empty string into null, and text actions first pass it through StringReplacer.replace. Kinds 22
 * to 24 filter instead, so callback may not be called at all. A kind outside 0 to 28 behaves like
 * 27, and any kind that casts p0 throws when p0 is null or not a String.
 */
package ticket.ui

import app.address5.TextMessage
import app.compose.IntentHandler
import app.prinono.screen.ScreenFieldAction
import app.prinono.screen.ScreenLabelAction
import app.prinono.screen.ScreenTextAction
import app.rennero.DepartureLabel
import app.rennero.DestinationLabel
import app.rennero.LabelField
import app.rennero.PlaceName
import app.code2.DefaultKeyboardActions
import app.bramelin.DraftDestinationAction
import app.bramelin.DraftTicketAction
import app.text.StringReplacer
import app.ui4.isDigitsOnly
import app.ui4.stripLeadingZeros

/**
 * Each instance has a fixed kind; for example, PriceOfferItem2 creates InputForwarder(0, onClick),
 * which sends typed price text as a CityLabel.
 */
class InputForwarder(
    val kind: Int,
    val callback: IntentHandler,
) : IntentHandler {

    override fun invoke(p0: Any?): Any? {
        when (kind) {
            // Kinds 0 and 3 produce the same action, a ScreenLabelAction holding the raw text,
            // empty strings included.
            0 -> callback(ScreenLabelAction(app.rennero.CityLabel(p0 as String)))
            1 -> callback(ScreenTextAction(StringReplacer.replace(p0 as String)))
            // takeIf(String::isNotEmpty) maps "" to null, so a cleared field sends
            // LabelField(null) while "abc" is sent unchanged; kinds 5, 8, 11, 16 and 21 do the
            // same.
            2 -> callback(ScreenFieldAction(app.rennero.LabelField((p0 as String).takeIf(String::isNotEmpty))))
            3 -> callback(ScreenLabelAction(app.rennero.CityLabel(p0 as String)))
            // Kinds 7, 10, 15 and 20 build the same nullable PlaceName action as this one.
            4 -> callback(ScreenFieldAction(app.rennero.PlaceName((p0 as String).takeIf(String::isNotEmpty))))
            5 -> callback(ScreenFieldAction(app.rennero.LabelField((p0 as String).takeIf(String::isNotEmpty))))
            // DestinationLabel keeps empty text as an empty string, unlike the field actions;
            // kinds 9, 13 and 18 send the same action.
            6 -> callback(ScreenLabelAction(app.rennero.DestinationLabel(p0 as String)))
            7 -> callback(ScreenFieldAction(app.rennero.PlaceName((p0 as String).takeIf(String::isNotEmpty))))
            8 -> callback(ScreenFieldAction(app.rennero.LabelField((p0 as String).takeIf(String::isNotEmpty))))
            9 -> callback(ScreenLabelAction(app.rennero.DestinationLabel(p0 as String)))
            10 -> callback(ScreenFieldAction(app.rennero.PlaceName((p0 as String).takeIf(String::isNotEmpty))))
            11 -> callback(ScreenFieldAction(app.rennero.LabelField((p0 as String).takeIf(String::isNotEmpty))))
            12 -> callback(app.prinono.screen.ScreenTextAction(StringReplacer.replace(p0 as String)))
            13 -> callback(app.prinono.screen.ScreenLabelAction(DestinationLabel((p0 as String))))
            // Kinds 14 and 19 are the only ones that build a DepartureLabel.
            14 -> callback(app.prinono.screen.ScreenLabelAction(DepartureLabel((p0 as String))))
            15 -> callback(app.prinono.screen.ScreenFieldAction(PlaceName((p0 as String).takeIf(String::isNotEmpty))))
            16 -> callback(app.prinono.screen.ScreenFieldAction(LabelField((p0 as String).takeIf(String::isNotEmpty))))
            // Kinds 1, 12 and 17 all send the replaced text as a ScreenTextAction.
            17 -> callback(ScreenTextAction(StringReplacer.replace(p0 as String)))
            18 -> callback(ScreenLabelAction(DestinationLabel((p0 as String))))
            19 -> callback(ScreenLabelAction(DepartureLabel((p0 as String))))
            20 -> callback(ScreenFieldAction(PlaceName((p0 as String).takeIf(String::isNotEmpty))))
            21 -> callback(ScreenFieldAction(LabelField((p0 as String).takeIf(String::isNotEmpty))))
            22 -> {
                val s = p0 as String
                // Only input for which isDigitsOnly is true goes on, and callback receives the
                // stripped String itself, not an action; any other input is dropped and nothing is
                // called.
                if (s.isDigitsOnly()) callback(s.stripLeadingZeros())
            }

            23 -> {
                val s = p0 as String
                // Only the length is checked here, so any three characters pass, letters included,
                // while a four-character input such as "1234" is dropped.
                if (s.length <= 3) callback(s.stripLeadingZeros())
            }

            24 -> {
                val s = p0 as String
                // Input longer than 50 characters is dropped, not shortened, and exactly 50
                // characters still passes as a TextMessage.
                if (s.length <= 50) callback(TextMessage(s))
            }

            // p0 is not read or cast, so every input sends the same DefaultKeyboardActions object.
            25 -> callback(DefaultKeyboardActions)
            // Kinds 26 and 28 send the same action with the raw text.
            26 -> callback(DraftTicketAction(app.ticket.PriceLabel(p0 as String)))
            // The else branch repeats this case, so an unknown kind such as 40 also sends a
            // DraftDestinationAction, with empty text as null.
            27 -> callback(
                DraftDestinationAction(
                    app.ticket.DestinationLabel(
                        (p0 as String).takeIf(
                            String::isNotEmpty
                        )
                    )
                )
            )

            28 -> callback(DraftTicketAction(app.ticket.PriceLabel(p0 as String)))
            else -> callback(
                DraftDestinationAction(
                    app.ticket.DestinationLabel(
                        (p0 as String).takeIf(
                            String::isNotEmpty
                        )
                    )
                )
            )
        }
        // Unit is returned whether or not callback was called.
        return Unit
    }
}
