/*
 * Turns a call with no arguments into one intent sent to a stored handler. The index fixed at
 * construction picks which singleton intent invoke passes to the callback. Each call returns
 * Unit.INSTANCE whatever the handler returns. Several indices map to the same intent, so the
 * intent alone does not tell which index sent it.
 */
package app.events2;

import app.dialog.state.DialogIntent;
import app.entry2.EntryIntent;
import app.bonus.state2.BonusIntent;
import app.bonus.state2.BonusStateIntent;
import app.ticket.state.BrameLinIntent;
import app.ticket.state.TicketIntent;
import app.bramelin.DraftCloseIntent;
import app.bramelin.DraftDiscardIntent;
import app.bramelin.DraftLoadIntent;
import app.bramelin.DraftSaveIntent;
import app.state2.SessionEndIntent;
import app.state2.SessionIntent;
import app.state2.SessionStartIntent;

import form.FormErrorIntent;
import form.FormFieldIntent;
import form.FormIntent;
import form.FormResetIntent;
import form.FormSubmitIntent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import order.OrderIntent;

import profile.ProfileIntent;

import state.LoadStateIntent;
import state.UpdateStateIntent;

// A simple event dispatcher that forwards events to a callback.
public final class EventDispatcher implements Function0 {
    /**
     * Selects the case in invoke. Indices 0 through 28 have their own cases, and every other
     * value, negatives included, falls to the default.
     */
    public final int index;
    /**
     * Called once per invoke with the chosen intent; whatever it returns is dropped.
     */
    public final Function1 callback;

    /**
     * Neither argument is checked: a null handler only fails, with NullPointerException, when
     * invoke runs.
     */
    public EventDispatcher(int index, Function1 intentHandler) {
        this.index = index;
        this.callback = intentHandler;
    }

    @Override
    public final Object invoke() {
        // Each branch passes a shared .instance object, so repeated calls with one index hand over
        // the same intent; for example, index 17 sends FormErrorIntent.instance.
        switch (this.index) {
            case 0:
                this.callback.invoke(LoadStateIntent.instance);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(UpdateStateIntent.instance);
                return Unit.INSTANCE;
            // Index 2 sends the same UpdateStateIntent as index 1.
            case 2:
                this.callback.invoke(UpdateStateIntent.instance);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(DialogIntent.instance);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(ProfileIntent.instance);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(TicketIntent.instance);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(BrameLinIntent.instance);
                return Unit.INSTANCE;
            // Indices 6 and 7 both send BrameLinIntent.
            case 7:
                this.callback.invoke(BrameLinIntent.instance);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(EntryIntent.instance);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(BonusIntent.instance);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(BonusStateIntent.instance);
                return Unit.INSTANCE;
            // Indices 10 and 11 send BonusStateIntent, while 9 and 12 send BonusIntent.
            case 11:
                this.callback.invoke(BonusStateIntent.instance);
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke(BonusIntent.instance);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(FormIntent.instance);
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(FormFieldIntent.instance);
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(FormSubmitIntent.instance);
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(FormResetIntent.instance);
                return Unit.INSTANCE;
            // Indices 17 and 18 send FormErrorIntent; 16 and 19 send FormResetIntent.
            case 17:
                this.callback.invoke(FormErrorIntent.instance);
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke(FormErrorIntent.instance);
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke(FormResetIntent.instance);
                return Unit.INSTANCE;
            // Indices 20 to 23 each send a different draft intent: close, load, save and discard.
            case 20:
                this.callback.invoke(DraftCloseIntent.instance);
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke(DraftLoadIntent.instance);
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke(DraftSaveIntent.instance);
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke(DraftDiscardIntent.instance);
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke(OrderIntent.instance);
                return Unit.INSTANCE;
            // Indices 24 and 25 both send OrderIntent.
            case 25:
                this.callback.invoke(OrderIntent.instance);
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke(SessionIntent.instance);
                return Unit.INSTANCE;
            case 27:
                this.callback.invoke(SessionStartIntent.instance);
                return Unit.INSTANCE;
            // Indices 26 and 28 both send SessionIntent, with SessionStartIntent at 27 between
            // them.
            case 28:
                this.callback.invoke(SessionIntent.instance);
                return Unit.INSTANCE;
            // Catches every index outside 0 to 28, such as 29 or -1, so SessionEndIntent has no
            // index of its own.
            default:
                this.callback.invoke(SessionEndIntent.instance);
                return Unit.INSTANCE;
        }
    }
}
