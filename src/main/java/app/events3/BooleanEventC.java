/*
 * Immutable BaseEventB subtype that carries one boolean flag fixed at construction.
 */
package app.events3;

public final class BooleanEventC extends BaseEventB {
    public final boolean flag;

    public BooleanEventC(boolean flag) {
        this.flag = flag;
    }
}
