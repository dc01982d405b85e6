// Stand-in for a Compose foundation text-selection manager (R8 name c2.z0_2) that the R8-merged dispose
// callback app.bridge.DisposeCallback releases on dispose: n() runs the release action it was given.
package c2;

public final class z0_2 {
    private final Runnable release;

    public z0_2(Runnable release) {
        this.release = release;
    }

    public final void n() {
        release.run();
    }
}
