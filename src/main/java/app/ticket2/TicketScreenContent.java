/*
 * Renders the ticket screen from a ValueHolder. The held value must be a TicketViewModel; its
 * state is read through b_2.o, and a performIntent function reference on it is passed with that
 * state to ChannelHelpers.ShowIntentContent. The view model and the reference are both stored with
 * Q2.i0 and read back with Q2.L. Each is rebuilt only when its input changed or the stored value
 * equals k_2.a.
 */
package app.ticket2;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.FunctionReference;

import args.ArgumentsChecker;

import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;

import app.ui4.ChannelHelpers;

import kotlin.Unit;

import references.MethodReference;

import kotlin.jvm.functions.Function4;

import ticket.TicketViewModel;

import ticketstate.TicketState;

import app.events3.BaseViewModel;
import androidx.compose.runtime.Q2;

public final class TicketScreenContent implements Function4 {

    public static final TicketScreenContent INSTANCE = new TicketScreenContent();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ValueHolder value = (ValueHolder) p1;
        ComponentRenderer componentRenderer = (ComponentRenderer) p2;
        Composer composer = (Composer) p3;
        int changed = ArgumentsChecker.checkArguments((Number) p4, value, "viewModelContainer", componentRenderer, "$unused$var$");
        // When neither bit 2 nor bit 4 is set, one of them is filled from Q2.g, or from Q2.i when
        // bit 8 is set: 4 when the call returns true, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? Q2.g(composer, value) : Q2.i(composer, value)) ? 4 : 2;
        }
        // 131 keeps the bits 1, 2 and 128. For example, changed 130 with Q2.B returning true calls
        // Q2.R and draws nothing, while 132 masks to 128 and always draws.
        if ((changed & 131) == 130 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            Q2.X(composer, 40089895);
            Object empty = k_2.a;
            boolean invalid = (changed & 14) == 4 || ((changed & 8) != 0 && Q2.g(composer, value));
            Object remembered = Q2.L(composer);
            if (invalid || remembered == empty) {
                Object candidate = value.value;
                // Any other held type, including null, throws IllegalArgumentException instead of
                // drawing.
                if (candidate instanceof TicketViewModel) {
                    remembered = (TicketViewModel) candidate;
                    Q2.i0(composer, remembered);
                } else {
                    throw new IllegalArgumentException("Argument type incorrect");
                }
            }
            BaseViewModel viewModel = (TicketViewModel) remembered;
            Q2.p(composer, false);
            Object state = b_2.o(viewModel.state, composer, 0).getValue();
            Q2.X(composer, 40095566);
            boolean viewModelChanged = Q2.g(composer, viewModel);
            Object rememberedHandler = Q2.L(composer);
            if (viewModelChanged || rememberedHandler == empty) {
                // The reference is bound to this view model, so calling it invokes performIntent
                // on that same instance.
                MethodReference reference = new MethodReference(1, viewModel, TicketViewModel.class, "performIntent",
                        "performIntent(Lcom/intercity/ticket_created/mvi/Intent;)V", 0, 28);
                Q2.i0(composer, reference);
                rememberedHandler = reference;
            }
            FunctionReference performIntent = (FunctionReference) rememberedHandler;
            Q2.p(composer, false);
            ChannelHelpers.ShowIntentContent((TicketState) state, (kotlin.jvm.functions.Function1) performIntent, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
