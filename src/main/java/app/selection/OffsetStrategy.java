/*
 * Maps an offset in a text layout to a packed range. Kind 0 finds the bounds around the offset in
 * the layout's text; every other kind asks the layout itself.
 */
package app.selection;

import app.ui4.SeatFieldComponents;

public final class OffsetStrategy implements SelectionOffsetProvider {
    public static final OffsetStrategy startStrategy = new OffsetStrategy(0);
    /**
     * Kind 1 takes the default branch, like any kind other than 0.
     */
    public static final OffsetStrategy endStrategy = new OffsetStrategy(1);
    public static final b0.w0_2 previousStrategy = new b0.w0_2(3);
    public static final b0.w0_2 nextStrategy = new b0.w0_2(4);
    public static final b0.w0_2 wordStrategy = new b0.w0_2(5);
    public static final b0.w0_2 lineStrategy = new b0.w0_2(6);

    public final int kind;

    public OffsetStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public long offsetOf(SelectionInfo info, int offset) {
        switch (kind) {
            case 0:
                String text = ((androidx.compose.ui.text.TextLayoutResult) info.source).a.a.b;
                // source must be a TextLayoutResult or the cast throws; the two bounds are then
                // packed by SeatFieldComponents.packRange.
                int start = y1.v0_2.t(text, offset);
                int end = y1.v0_2.s(text, offset);
                return SeatFieldComponents.packRange(start, end);
            default:
                return ((androidx.compose.ui.text.TextLayoutResult) info.source).i(offset);
        }
    }
}
