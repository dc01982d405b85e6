package app.order.intent;

import app.model3.ChatMessageSharedModel;

/**
 * OptionBase subtype carrying one ChatMessageSharedModel in the order field, set once.
 */
public final class OrderPayload extends OptionBase {

    public final ChatMessageSharedModel order;

    public OrderPayload(ChatMessageSharedModel chatMessageSharedModel) {
        this.order = chatMessageSharedModel;
    }
}
