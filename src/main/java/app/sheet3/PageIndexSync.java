/*
 * Size callback that writes the low 32 bits of an incoming PackedSize into leftIndex, then, once
 * both index states are positive, has SheetDragController recompute its anchors using the stored
 * start and end offsets. The selector only fixes the argument order: 0 passes leftIndex first and
 * rightIndex second, while any other value swaps them. rightIndex is only read here, so it must be
 * set elsewhere before any anchors are updated.
 */
package app.sheet3;

import androidx.compose.runtime.MutableIntState;

import app.units.PackedSize;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class PageIndexSync implements Function1 {
    public final int selector;
    public final SheetDragController state;
    public final float startOffset;
    public final float endOffset;
    public final MutableIntState leftIndex;
    public final MutableIntState rightIndex;

    public PageIndexSync(SheetDragController state, float startOffset, float endOffset, MutableIntState leftIndex, MutableIntState rightIndex, int selector) {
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
        PackedSize p2 = PackedSize.of(obj);
        switch (selector) {
            case 0:
                // The mask keeps the low 32 bits; for example packed 0x0000012C000000C8 yields
                // 200. A value with bit 31 set becomes a negative int and then fails the positive
                // check below.
                this.leftIndex.setIntValue((int) (p2.packed & 4294967295L));
                // While either state is zero or negative the anchors are left unchanged, so
                // nothing happens until both sides hold a value.
                if (this.leftIndex.getIntValue() > 0 && this.rightIndex.getIntValue() > 0) {
                    this.state.updateAnchors(this.leftIndex.getIntValue(), this.rightIndex.getIntValue(), this.startOffset, this.endOffset);
                }
                return Unit.INSTANCE;
            default:
                this.leftIndex.setIntValue((int) (p2.packed & 4294967295L));
                if (this.rightIndex.getIntValue() > 0 && this.leftIndex.getIntValue() > 0) {
                    // Order is swapped here: with leftIndex 200 and rightIndex 300 this calls
                    // updateAnchors(300, 200, startOffset, endOffset).
                    this.state.updateAnchors(this.rightIndex.getIntValue(), this.leftIndex.getIntValue(), this.startOffset, this.endOffset);
                }
                return Unit.INSTANCE;
        }
    }
}
