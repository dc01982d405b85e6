package app.comments;

import app.model2.PriceEstimateType;

// Ordinal-to-case table for switches over PriceEstimateType: TOTAL is case 1, APPROXIMATE and MINIMUM
// cases 2 and 3 (StatusTextUpdater shows a template with a suffix for those two).
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$app$model2$PriceEstimateType;

    static {
        int[] is = new int[PriceEstimateType.values().length];
        is[PriceEstimateType.TOTAL.ordinal()] = 1;
        is[PriceEstimateType.APPROXIMATE.ordinal()] = 2;
        is[PriceEstimateType.MINIMUM.ordinal()] = 3;
        $SwitchMap$app$model2$PriceEstimateType = is;
    }
}
