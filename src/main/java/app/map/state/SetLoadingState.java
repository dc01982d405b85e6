/*
 * State action carrying one boolean, loading, fixed at construction and exposed through
 * getLoading.
 */
package app.map.state;

public final class SetLoadingState extends StateAction {

    public final boolean loading;

    public final boolean getLoading() {
        return this.loading;
    }

    public SetLoadingState(boolean loading) {
        this.loading = loading;
    }
}
