/*
 * Composable block that shows one of two views for the same search state and intent handler,
 * picked by type.
 */
package content;

import androidx.compose.runtime.Composer;

import app.ui.items2.SearchState;

import app.ui4.OptionsBlock;
import app.ui4.TripScreens2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Q2;

public final class SwitchableContent implements Function2 {

    public final SearchState searchState;

    public final Function1 intentHandler;

    public final int type;

    /**
     * The flags argument is accepted but not stored.
     */
    public SwitchableContent(SearchState searchState, Function1 intentHandler, int flags, int type) {
        this.type = type;
        this.searchState = searchState;
        this.intentHandler = intentHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // A type of 0 shows TripScreens2.ShowScreen, and any other type shows
        // OptionsBlock.showOptions, both with the same state and handler.
        switch (this.type) {
            case 0:
                int screenChanged = androidx.compose.runtime.b_2.H(1);
                TripScreens2.ShowScreen(this.searchState, this.intentHandler, composer, screenChanged);
                break;
            default:
                int optionsChanged = androidx.compose.runtime.b_2.H(1);
                OptionsBlock.showOptions(this.searchState, this.intentHandler, composer, optionsChanged);
                break;
        }
        return Unit.INSTANCE;
    }
}
