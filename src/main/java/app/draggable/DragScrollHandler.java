/*
 * Callback that takes a packed size, records its height in minState and, once both stored sizes
 * are positive, builds new anchors with DraggableAnchorsBuilder and hands them to the draggable's
 * state. The mode chosen at construction decides which stored size comes first in the builder and
 * which one the pixel offset is subtracted from. minState is written on every call, while maxState
 * is only read, so no anchors are built until maxState holds a value above zero.
 */
package app.draggable;

import androidx.compose.runtime.MutableIntState;

import app.units.PackedSize;

import app.ui5.OrderScreenView;

import kotlin.Unit;

import androidx.compose.foundation.gestures.DraggableAnchors;
import ride.anim.DraggableStates;

import kotlin.jvm.functions.Function1;

public final class DragScrollHandler implements Function1 {
  public final float endOffset;
  public final MutableIntState maxState;
  public final MutableIntState minState;
  public final AnchoredDraggable owner;
  public final float startOffset;
  /**
   * 0 picks the min-first arrangement; any other value picks max-first.
   */
  public final int mode;

  public DragScrollHandler(
      AnchoredDraggable draggable,
      float startOffset,
      float endOffset,
      MutableIntState minState,
      MutableIntState maxState,
      int mode) {
    this.mode = mode;
    this.owner = draggable;
    this.startOffset = startOffset;
    this.endOffset = endOffset;
    this.minState = minState;
    this.maxState = maxState;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (mode) {
      case 0:
        {
          PackedSize packedSize = PackedSize.of(obj);
          long packed = packedSize.packed;
          // the lower 32 bits of the packed size hold the height
          int height = (int) (packed & 0xffffffffL);
          MutableIntState min = this.minState;
          min.setIntValue(height);
          // Reading the value back after writing it means a zero height skips the update; in this
          // mode maxState is checked second.
          if (min.getIntValue() > 0) {
            MutableIntState max = this.maxState;
            if (max.getIntValue() > 0) {
              int minSize = min.getIntValue();
              int maxSize = max.getIntValue();
              float offsetDp = this.endOffset;
              // endOffset is treated as dp and truncated to whole pixels: 10.7 px becomes 10, so
              // with minSize 800 the third builder argument is 790.
              int offsetPx = (int) OrderScreenView.dpToPx(offsetDp);
              DraggableAnchors anchors =
                  androidx.compose.foundation.gestures.a_2.a(
                      new DraggableAnchorsBuilder(
                          minSize, maxSize, minSize - offsetPx, this.startOffset));
              DraggableStates.updateAnchors(owner.getState(), anchors);
            }
          }
          return Unit.INSTANCE;
        }
      default:
        {
          PackedSize packedSize = PackedSize.of(obj);
          long packed = packedSize.packed;
          int height = (int) (packed & 0xffffffffL);
          MutableIntState min = this.minState;
          min.setIntValue(height);
          MutableIntState max = this.maxState;
          if (max.getIntValue() > 0 && min.getIntValue() > 0) {
            int maxSize = max.getIntValue();
            int minSize = min.getIntValue();
            float offsetDp = this.endOffset;
            int offsetPx = (int) OrderScreenView.dpToPx(offsetDp);
            DraggableAnchors anchors =
                androidx.compose.foundation.gestures.a_2.a(
                    new DraggableAnchorsBuilder(
                        maxSize, minSize, maxSize - offsetPx, this.startOffset));
            DraggableStates.updateAnchors(owner.getState(), anchors);
          }
          return Unit.INSTANCE;
        }
    }
  }
}
