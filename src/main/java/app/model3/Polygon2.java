/*
 * Polygon built from one outer shell and a list of holes, with value equality, hashing and text
 * form over both parts.
 */
package app.model3;

import app.text.StringUtils;
import java.util.ArrayList;

public final class Polygon2 {
    public final ArrayList<Hole> holes;
    public final Shell shell;

    public Polygon2(Shell shell, ArrayList holes) {
        this.shell = shell;
        this.holes = holes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Polygon2)) {
            return false;
        }
        Polygon2 polygon2 = (Polygon2) obj;
        // Shell comparison delegates to its point list, and the holes list is compared element by
        // element in order.
        return this.shell.equals(polygon2.shell) && this.holes.equals(polygon2.holes);
    }

    @Override
    public final int hashCode() {
        // Hashing the shell's point list directly equals Shell.hashCode, so this stays consistent
        // with equals: holes hash plus 31 times shell hash.
        return this.holes.hashCode() + (this.shell.points.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Polygon(shell=");
        sb.append(this.shell);
        sb.append(", holes=");
        return StringUtils.appendObject(sb, this.holes, ")");
    }
}
