/*
 * Coroutine block that shows a long Toast reading "Failed to load file: " followed by the
 * connection's HTTP response message. The create method builds a fresh instance that keeps the
 * same context and connection for each new completion. The invoke method creates one and runs
 * invokeSuspend directly with Unit. Any throwable raised while reading the message or showing the
 * Toast is rethrown unchecked.
 */
package app.ui.pointer;

import android.content.Context;
import android.widget.Toast;

import java.net.HttpURLConnection;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import lf0.i;

import kotlin.coroutines.Continuation;

import ff0.a_2;

public final class ResponseErrorToast extends i implements Function2<Object, Object, Object> {
    public final Context context;
    public final HttpURLConnection connection;

    public ResponseErrorToast(Context context, HttpURLConnection connection, Continuation continuation) {
        // Arity 2 matches the Function2 signature: a scope plus a continuation.
        super(2, continuation);
        this.context = context;
        this.connection = connection;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the captured context and connection carry over.
        return new ResponseErrorToast(context, connection, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Throws ClassCastException if p1 is not a CoroutineScope.
        return ((ResponseErrorToast) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
        a_2.f($result);
        // getResponseMessage can throw IOException and can return null. With null, the text
        // becomes "Failed to load file: null".
        String error = "Failed to load file: " + connection.getResponseMessage();
        Toast.makeText(context, error, Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at runtime and the original throwable propagates
        // unchanged. The method never returns normally; its return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
