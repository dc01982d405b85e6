/*
 * Wraps a single boolean, fixed at construction, as a BaseHolder action.
 */
package app.bonuses;

public final class FlagHolder extends BaseHolder {
    public final boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }
}
