/*
 * Composable lambda that renders one of five screen pieces, selected by kind, each given the same
 * title and click callback. The pieces are a resend-code button, a cargo title bar, an item
 * screen, the addresses screen and a comment section. The caller's changed value is read and
 * dropped. Each branch passes the result of b_2.H instead, with argument 7 only for the addresses
 * screen and 1 everywhere else.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import app.ui4.CargoOrderScreen;
import app.ui4.CodeEntryUi;
import app.ui4.ContactsUi;
import app.ui4.ItemScreen;
import app.ui4.TripScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Q2;

public final class ComposableDispatchLambdaThree implements Function2 {
    public final int kind;
    public final String title;
    public final Function1 onClick;

    /**
     * kind is stored without checks, so any value outside 0 to 3, for example 4 or -1, renders the
     * comment section.
     */
    public ComposableDispatchLambdaThree(String title, Function1 onClick, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Number) rawChanged).intValue();
        switch (this.kind) {
            case 0:
                int $changed = androidx.compose.runtime.b_2.H(1);
                CodeEntryUi.ResendCodeButton(this.title, this.onClick, composer, $changed);
                return Unit.INSTANCE;
            case 1:
                int $changed2 = androidx.compose.runtime.b_2.H(1);
                CargoOrderScreen.TitleBar(this.title, this.onClick, composer, $changed2);
                return Unit.INSTANCE;
            case 2:
                int $changed3 = androidx.compose.runtime.b_2.H(1);
                ItemScreen.draw(this.title, this.onClick, composer, $changed3);
                return Unit.INSTANCE;
            case 3:
                int $changed4 = androidx.compose.runtime.b_2.H(7);
                TripScreens.ShowAddressesScreen(this.title, this.onClick, composer, $changed4);
                return Unit.INSTANCE;
            // The default branch covers every kind not matched above, not only 4.
            default:
                int $changed5 = androidx.compose.runtime.b_2.H(1);
                ContactsUi.CommentSection(this.title, this.onClick, composer, $changed5);
                return Unit.INSTANCE;
        }
    }
}
