// Stand-in for h0.a0_2, which no registry serves under this name: CameraX's focus-and-metering result (an empty one: focus not done).
package h0;

public final class a0_2 {
    public final boolean focusSuccessful;

    public a0_2() {
        this(false);
    }

    public a0_2(boolean focusSuccessful) {
        this.focusSuccessful = focusSuccessful;
    }
}
