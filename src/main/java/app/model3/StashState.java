/*
 * Two states, ACTIVE and STASH, each carrying its lowercase string value.
 */
package app.model3;

public enum StashState {

    ACTIVE("active"), STASH("stash");

    public final String value;

    StashState(String value) {
        this.value = value;
    }
}
