/*
 * Copies a payment number to the system clipboard as a plain-text clip, then shows a short toast
 * from the order_confirm_payment_number_copied string. All three kind branches run the same steps,
 * so kind does not change the outcome.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import kz.taksiregion.client.R;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CopyPaymentNumberAction implements Function0 {
    public final int kind;
    public final ClipboardManager clipboard;
    public final String paymentNumber;
    public final Context context;

    public CopyPaymentNumberAction(ClipboardManager clipboard, String paymentNumber, Context context, int kind) {
        this.kind = kind;
        this.clipboard = clipboard;
        this.paymentNumber = paymentNumber;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The number is wrapped in an AnnotatedString with no span styles. AnnotatedString
                // is a CharSequence, so newPlainText accepts it as the clip text.
                ClipData clipData = ClipData.newPlainText("", new AnnotatedString(paymentNumber, java.util.Collections.emptyList()));
                // The clip is set before the toast, so the toast appears only if setPrimaryClip
                // returns without throwing.
                clipboard.setPrimaryClip(clipData);
                Context context = this.context;
                // Duration 0 is Toast.LENGTH_SHORT, and the context is used only to build the
                // toast.
                Toast.makeText(context, R.string.order_confirm_payment_number_copied, 0).show();
                return Unit.INSTANCE;
            }
            case 1: {
                ClipData clipData = ClipData.newPlainText("", new AnnotatedString(paymentNumber, java.util.Collections.emptyList()));
                clipboard.setPrimaryClip(clipData);
                Context context = this.context;
                Toast.makeText(context, R.string.order_confirm_payment_number_copied, 0).show();
                return Unit.INSTANCE;
            }
            default: {
                ClipData clipData = ClipData.newPlainText("", new AnnotatedString(paymentNumber, java.util.Collections.emptyList()));
                clipboard.setPrimaryClip(clipData);
                Context context = this.context;
                Toast.makeText(context, R.string.order_confirm_payment_number_copied, 0).show();
                return Unit.INSTANCE;
            }
        }
    }
}
