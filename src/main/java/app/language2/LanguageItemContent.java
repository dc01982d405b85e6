/*
 * A two-argument function that, given a Composer, renders one language option by passing its
 * stored id, Language and handler to LanguageItems.LanguageOption.
 */
package app.language2;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.ui5.LanguageItems;

import app.settings3.Language;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Q2;

public final class LanguageItemContent implements Function2 {

    public final Language language;
    public final Function1 handler;
    public final int id;
    public final int changed;

    public LanguageItemContent(int id, Language language, Function1 handler, int changed) {
        this.id = id;
        this.language = language;
        this.handler = handler;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The integer passed to invoke is ignored; the stored changed value is passed on with its
        // lowest bit set, so 4 becomes 5 and 5 stays 5.
        LanguageItems.LanguageOption(this.id, this.language, this.handler, composer, b_2.H(this.changed | 1));
        return Unit.INSTANCE;
    }
}
