package app.sheet3;

import androidx.compose.runtime.l2_2;

import density.PackedSize;

import kotlin.Unit;

import callbacks.IntentHandler;

/**
 * Records one measured size and refreshes the drag anchors once both sides are known.
 */
public final class PageIndexSync implements IntentHandler {
    public final int selector;
    public final SheetDragController state;
    public final float startOffset;
    public final float endOffset;
    public final l2_2 leftIndex;
    public final l2_2 rightIndex;

    public PageIndexSync(SheetDragController state, float startOffset, float endOffset, l2_2 leftIndex, l2_2 rightIndex, int selector) {
        this.selector = selector;
        this.state = state;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.leftIndex = leftIndex;
        this.rightIndex = rightIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        PackedSize p2 = (PackedSize) obj;
        switch (selector) {
            case 0:
                // Keeps only the low 32 bits of packed. For example, 0x0000000A00000014 stores 20;
                // values of 2^31 or more become negative ints.
                this.leftIndex.l((int) (p2.packed & 4294967295L));
                // Anchors update only when both sides are positive, so a zero or negative value
                // skips the call.
                if (this.leftIndex.k() > 0 && this.rightIndex.k() > 0) {
                    this.state.updateAnchors(this.leftIndex.k(), this.rightIndex.k(), this.startOffset, this.endOffset);
                }
                return Unit.INSTANCE;
            // The default branch also writes leftIndex, but passes rightIndex first to
            // updateAnchors.
            default:
                this.leftIndex.l((int) (p2.packed & 4294967295L));
                if (this.rightIndex.k() > 0 && this.leftIndex.k() > 0) {
                    this.state.updateAnchors(this.rightIndex.k(), this.leftIndex.k(), this.startOffset, this.endOffset);
                }
                return Unit.INSTANCE;
        }
    }
}
