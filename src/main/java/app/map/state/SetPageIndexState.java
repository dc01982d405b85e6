/*
 * State action holding one int pageIndex, unchecked for range, exposed through getPageIndex.
 */
package app.map.state;

public final class SetPageIndexState extends StateAction {

    public final int pageIndex;

    public final int getPageIndex() {
        return this.pageIndex;
    }

    public SetPageIndexState(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
