// Stand-in for ek.b_2, which no registry serves under this name: MLKit's detector built from its source, options and context components.
package ek;

public final class b_2 {
    public final d_2 source;
    public final yj.d_2 options;
    public final yj.f_2 context;

    public b_2(d_2 source, yj.d_2 options, yj.f_2 context) {
        this.source = source;
        this.options = options;
        this.context = context;
    }
}
