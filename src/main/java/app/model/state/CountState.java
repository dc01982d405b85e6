/*
 * State holding one Integer count, which may be null.
 */
package app.model.state;

public final class CountState extends RelativeHorizontalSegment {
    public final Integer count;

    public CountState(Integer count) {
        this.count = count;
    }
}
