/*
 * State action holding one int tab, returned as given by getTab.
 */
package app.map.state;

public final class SetSelectedTabState extends StateAction {

    public final int tab;

    public final int getTab() {
        return this.tab;
    }

    public SetSelectedTabState(int tab) {
        this.tab = tab;
    }
}
