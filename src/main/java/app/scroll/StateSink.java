/*
 * Collects flow values into a RelativeSmoothQuadSegment, with mode choosing the behavior: mode 0
 * treats each value as a Boolean and resets the scroll state, while any other mode moves
 * indexState to the current item's a field.
 */
package app.scroll;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class StateSink implements kotlinx.coroutines.flow.FlowCollector {

    public final int mode;
    public final RelativeSmoothQuadSegment scrollState;


    public StateSink(RelativeSmoothQuadSegment scrollState, int mode) {
        this.mode = mode;
        this.scrollState = scrollState;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                ((Boolean) obj).booleanValue();
                this.scrollState.reset(null);
                return Unit.INSTANCE;

            default:
                Integer pos = (Integer) obj;
                RelativeSmoothQuadSegment scrollState = this.scrollState;
                androidx.compose.foundation.lazy.LazyListItemInfo info = scrollState.currentItem();
                if (info != null) {
                    int current = scrollState.getIndex();
                    int fraction = info.a;
                    // Example: current index 3 and item a of 5 set indexState to 5; when they
                    // match, or there is no current item, nothing is written.
                    if (fraction != current) {
                        MutableState indexState = scrollState.indexState;
                        ((MutableState) indexState).setValue(fraction);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
