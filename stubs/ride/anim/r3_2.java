// Stand-in for R8-merged gesture/scroll suspend functions placed in ride.anim.r3_2: d = awaitEachGesture,
// i = scrollBy, called with the continuation passed explicitly as compiled code does.
package ride.anim;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.foundation.gestures.ScrollExtensionsKt;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class r3_2 {
    private r3_2() {}

    public static Object d(PointerInputScope scope, Function2<? super AwaitPointerEventScope, ? super Continuation<? super Unit>, ?> block,
            Continuation<? super Unit> continuation) {
        return ForEachGestureKt.awaitEachGesture(scope, block, continuation);
    }

    public static Object i(ScrollableState state, float value, Continuation<? super Float> continuation) {
        return ScrollExtensionsKt.scrollBy(state, value, continuation);
    }
}
