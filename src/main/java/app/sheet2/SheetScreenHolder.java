package app.sheet2;

import app.composable.ComposableLambda;

public abstract class SheetScreenHolder {

    /**
     * One shared composable built from the RentPriceBottomSheetContent singleton.
     */
    public static final ComposableLambda content = new ComposableLambda(RentPriceBottomSheetContent.INSTANCE, false, -833154269);
}
