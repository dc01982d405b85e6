/*
 * Click callback that sends at most one event to a Function1, chosen by kind. Kind 0 sends a
 * resend-code event only when the text is empty, kind 1 sends a support-phone event with the text,
 * and any other kind sends a comment input built from the text.
 */
package app.ui.components2;

import app.code.ResendCodeClicked;
import prinono.model.CommentInput;
import app.map.state.SetSupportPhoneEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickActionLambda implements Function0 {
    public final int kind;
    public final Function1 onResult;
    public final String text;

    public ClickActionLambda(int kind, String text, Function1 onResult) {
        this.kind = kind;
        this.onResult = onResult;
        this.text = text;
    }

    /**
     * The two-argument form always produces kind 0.
     */
    public ClickActionLambda(String text, Function1 onResult) {
        this.kind = 0;
        this.text = text;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // For kind 0 the text must not be null, since its length is read directly. Any
                // non-empty text sends nothing.
                if (this.text.length() == 0) {
                    this.onResult.invoke(ResendCodeClicked.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                Function1 handler = this.onResult;
                String phone = this.text;
                // Null becomes an empty string, so SetSupportPhoneEvent always receives a non-null
                // phone.
                if (phone == null) {
                    phone = "";
                }
                handler.invoke(new SetSupportPhoneEvent(phone));
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here, passing the text to CommentInput as it is.
            default:
                this.onResult.invoke(new CommentInput(this.text));
                return Unit.INSTANCE;
        }
    }
}
