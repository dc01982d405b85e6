/*
 * Plain mutable holder: public start, end, flags, label, priority, unchecked.
 */
package app.entry;

public final class RangeEntry {

    public int start;
    public int end;
    public int flags;
    public String label;
    public int priority;
}
