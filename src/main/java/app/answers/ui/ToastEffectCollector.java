package app.answers.ui;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.z_2;

import app.location.ToastEvent;

import kotlin.Unit;

/**
 * Coroutine body run once per ToastEvent, showing its message as a toast.
 */
public final class ToastEffectCollector extends lf0.i implements tf0.n_2 {
    public Object event;
    public final Context context;

    public ToastEffectCollector(Context context, jf0.d_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final jf0.d_2 create(Object obj, jf0.d_2 continuation) {
        // Each event gets its own instance, so runs never share the event field.
        ToastEffectCollector toastEffectCollector = new ToastEffectCollector(this.context, continuation);
        toastEffectCollector.event = obj;
        return toastEffectCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToastEffectCollector) create((ToastEvent) obj, (jf0.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        ToastEvent toastEvent = (ToastEvent) this.event;
        // A null event passes the cast but fails this check and throws.
        if (!(toastEvent instanceof ToastEvent)) {
            throw new z_2();
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.context, toastEvent.message, 0).show();
        return Unit.INSTANCE;
    }
}
