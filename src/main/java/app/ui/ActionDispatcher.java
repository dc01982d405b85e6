/*
 * Builds an intent from a source object and an index and hands it to a callback when invoked. Kind
 * 0 casts source to PresetComment and sends a SetPresetCommentAction, and any other kind casts it
 * to OptionItem and sends a SelectOptionAction.
 */
package app.ui;

import kotlin.Unit;

import options.OptionItem;

import order.PresetComment;

import order2.SetPresetCommentAction;

import order.state.SelectOptionAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Object source;
    public final int index;

    public ActionDispatcher(int index, int kind, Object source, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Object intent = new SetPresetCommentAction(((PresetComment) source).getId(), index);
                callback.invoke(intent);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 lands here, so source must be an OptionItem or the cast
            // throws ClassCastException.
            default: {
                SelectOptionAction intent = new SelectOptionAction(((OptionItem) source).id, index);
                callback.invoke(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
