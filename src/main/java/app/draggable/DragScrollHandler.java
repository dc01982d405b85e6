package app.draggable;

import androidx.compose.runtime.l2_2;

import app.ui.density.PackedSize;

import app.ui5.OrderScreenView;

import kotlin.Unit;

import ride.anim.AnchorSet;
import ride.anim.DraggableStates;

import kotlin.jvm.functions.Function1;

/**
 * Rebuilds drag anchors from measured heights. Both modes store the new height in minState; mode 0
 * leads with the min size, other modes with the max.
 */
public final class DragScrollHandler implements Function1 {
  public final float endOffset;
  public final l2_2 maxState;
  public final l2_2 minState;
  public final AnchoredDraggable owner;
  public final float startOffset;
  public final int mode;

  public DragScrollHandler(
      AnchoredDraggable draggable,
      float startOffset,
      float endOffset,
      l2_2 minState,
      l2_2 maxState,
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
          PackedSize packedSize = (PackedSize) obj;
          long packed = packedSize.value;
          // the lower 32 bits of the packed size hold the height
          int height = (int) (packed & 0xffffffffL);
          l2_2 min = this.minState;
          // The height is stored first, so the size check and the anchors below already use it.
          min.l(height);
          // Anchors are rebuilt only once both sizes are positive; until then the drag state is
          // left unchanged.
          if (min.k() > 0) {
            l2_2 max = this.maxState;
            if (max.k() > 0) {
              int minSize = min.k();
              int maxSize = max.k();
              float offsetDp = this.endOffset;
              // endOffset is in dp and is truncated to whole pixels after conversion. For example,
              // with minSize 800 and offsetPx 48, the third anchor value is 752.
              int offsetPx = (int) OrderScreenView.dpToPx(offsetDp);
              AnchorSet anchors =
                  androidx.compose.foundation.gestures.a_2.a(
                      new DraggableAnchorsBuilder(
                          minSize, maxSize, minSize - offsetPx, this.startOffset));
              DraggableStates.updateAnchors(owner.state, anchors);
            }
          }
          return Unit.INSTANCE;
        }
      // This branch swaps the order: the max size leads and the offset is subtracted from it.
      default:
        {
          PackedSize packedSize = (PackedSize) obj;
          long packed = packedSize.value;
          int height = (int) (packed & 0xffffffffL);
          l2_2 min = this.minState;
          min.l(height);
          l2_2 max = this.maxState;
          if (max.k() > 0 && min.k() > 0) {
            int maxSize = max.k();
            int minSize = min.k();
            float offsetDp = this.endOffset;
            int offsetPx = (int) OrderScreenView.dpToPx(offsetDp);
            AnchorSet anchors =
                androidx.compose.foundation.gestures.a_2.a(
                    new DraggableAnchorsBuilder(
                        maxSize, minSize, maxSize - offsetPx, this.startOffset));
            DraggableStates.updateAnchors(owner.state, anchors);
          }
          return Unit.INSTANCE;
        }
    }
  }
}
