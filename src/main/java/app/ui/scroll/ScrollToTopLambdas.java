/*
 * Builds four ComposableBlock constants when the class loads. Three of them wrap OffersEmptyItems
 * entries and the fourth wraps ScrollToTopIcon.INSTANCE, and each one gets false and its own fixed
 * int.
 */
package app.ui.scroll;

import lambdas.ComposableBlock;

public abstract class ScrollToTopLambdas {
    public static final ComposableBlock firstLambda;
    public static final ComposableBlock secondLambda;
    public static final ComposableBlock thirdLambda;
    public static final ComposableBlock fourthLambda;

    static {
        firstLambda = new ComposableBlock(OffersEmptyItems.EMPTY_FOLDER_ITEM, false, -930952339);
        secondLambda = new ComposableBlock(OffersEmptyItems.SPACER_ITEM, false, 268961800);
        thirdLambda = new ComposableBlock(OffersEmptyItems.EMPTY_STATE_ITEM, false, 2054327770);
        fourthLambda = new ComposableBlock(ScrollToTopIcon.INSTANCE, false, 1559875964);
    }
}
