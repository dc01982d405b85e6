/*
 * Result carrying a single boolean flag, fixed when it is built.
 */
package app.model.state;

public final class FlagResult extends UiResult {

    public final boolean flag;

    public FlagResult(boolean flag) {
        this.flag = flag;
    }
}
