/*
 * Immutable SizeEvent holding a width and height; the constructor takes width first.
 */
package app.address13;

public final class Dimensions extends SizeEvent {
    public final int height;
    public final int width;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
