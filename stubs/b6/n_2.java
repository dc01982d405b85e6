// Stand-in for b6.n_2, which no registry serves under this name: an R8 lambda group of cleanup actions; index 8 is the cleaner's own entry, which has nothing to release.
package b6;

public final class n_2 implements Runnable {
    public final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {}
}
