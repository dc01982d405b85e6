/*
 * Holds one static ComposableLambda built from RentPriceBottomSheetContent.INSTANCE by n2.N2.b_2.
 */
package app.sheet2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SheetScreenHolder {

    public static final ComposableLambda content = n2.N2.b_2(RentPriceBottomSheetContent.INSTANCE, false, -833154269);
}
