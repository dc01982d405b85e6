/*
 * Hands one value, chosen by an integer kind, to a callback each time this no-argument function is
 * invoked. Kinds 0 to 7 pass a shared INSTANCE object from various packages. Kinds 8 to 28 pass a
 * newly built ModelState wrapping an InputField. Any other kind falls to the default, a ModelState
 * for SEATS. The callback's own result is discarded, and every branch returns Unit.INSTANCE.
 */
package app.dispatch6;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.rennero.InputField;

import app.fallback.DefaultFallbackHandler;

import app.action.PositionNetworkModelSerializer;

import app.model.state.ModelState;
import app.model.state.QuadSegment;
import app.model.state.RelativeArcSegment;

import flags.FeatureFlag;

import app.blocks.ApiCallTracingBlock;
import app.blocks.ConfirmBlock;

import bonus.BonusPrompt;

/** Sends the value chosen by {@code kind} to {@code callback}. */
public final class ValueDispatcher implements Function0 {

    /**
     * Fixed at construction and read on every invoke, so one dispatcher always selects the same
     * case.
     */
    public final int kind;
    /**
     * Receives exactly one argument per invoke; anything it returns is ignored.
     */
    public final Function1 callback;

    public ValueDispatcher(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Several kinds share an InputField. For example, 8, 10, 12 and 15 all pass PRICE, so a
        // field does not identify a kind. Each ModelState case builds a fresh object, so two
        // invokes never hand the callback the same ModelState instance.
        switch (kind) {
            case 0: callback.invoke(DefaultFallbackHandler.INSTANCE); return Unit.INSTANCE;
            case 1: callback.invoke(PositionNetworkModelSerializer.INSTANCE); return Unit.INSTANCE;
            case 2: callback.invoke(QuadSegment.INSTANCE); return Unit.INSTANCE;
            case 3: callback.invoke(RelativeArcSegment.INSTANCE); return Unit.INSTANCE;
            case 4: callback.invoke(FeatureFlag.INSTANCE); return Unit.INSTANCE;
            case 5: callback.invoke(ConfirmBlock.INSTANCE); return Unit.INSTANCE;
            case 6: callback.invoke(ApiCallTracingBlock.INSTANCE); return Unit.INSTANCE;
            case 7: callback.invoke(BonusPrompt.INSTANCE); return Unit.INSTANCE;
            // Cases from here to 28 differ only in the InputField constant wrapped in the new
            // ModelState.
            case 8: callback.invoke(new ModelState(InputField.PRICE)); return Unit.INSTANCE;
            case 9: callback.invoke(new ModelState(InputField.COMMENT)); return Unit.INSTANCE;
            case 10: callback.invoke(new ModelState(InputField.PRICE)); return Unit.INSTANCE;
            case 11: callback.invoke(new ModelState(InputField.COMMENT)); return Unit.INSTANCE;
            case 12: callback.invoke(new ModelState(InputField.PRICE)); return Unit.INSTANCE;
            case 13: callback.invoke(new ModelState(InputField.SEATS)); return Unit.INSTANCE;
            case 14: callback.invoke(new ModelState(InputField.COMMENT)); return Unit.INSTANCE;
            case 15: callback.invoke(new ModelState(InputField.PRICE)); return Unit.INSTANCE;
            case 16: callback.invoke(new ModelState(InputField.CAR_BRAND)); return Unit.INSTANCE;
            case 17: callback.invoke(new ModelState(InputField.COMMENT)); return Unit.INSTANCE;
            case 18: callback.invoke(new ModelState(InputField.PRICE_PER_SEAT)); return Unit.INSTANCE;
            case 19: callback.invoke(new ModelState(InputField.CAR_BRAND)); return Unit.INSTANCE;
            case 20: callback.invoke(new ModelState(InputField.COMMENT)); return Unit.INSTANCE;
            case 21: callback.invoke(new ModelState(InputField.PRICE_PER_SEAT)); return Unit.INSTANCE;
            case 22: callback.invoke(new ModelState(InputField.CAR_BRAND)); return Unit.INSTANCE;
            case 23: callback.invoke(new ModelState(InputField.COMMENT)); return Unit.INSTANCE;
            case 24: callback.invoke(new ModelState(InputField.SEATS)); return Unit.INSTANCE;
            case 25: callback.invoke(new ModelState(InputField.PRICE_PER_SEAT)); return Unit.INSTANCE;
            case 26: callback.invoke(new ModelState(InputField.PRICE_PER_CABIN)); return Unit.INSTANCE;
            case 27: callback.invoke(new ModelState(InputField.CAR_BRAND)); return Unit.INSTANCE;
            case 28: callback.invoke(new ModelState(InputField.COMMENT)); return Unit.INSTANCE;
            // Covers negative kinds and kinds above 28. For example, kind -1 or 40 yields a SEATS
            // ModelState, just as kinds 13 and 24 do.
            default: callback.invoke(new ModelState(InputField.SEATS)); return Unit.INSTANCE;
        }
    }
}
