// Stands in for Compose's TextUnitType: the unit packed into a TextUnit's high 32 bits.
package units;

public final class UnitKind {

    public final long type;

    public UnitKind(long type) {
        this.type = type;
    }
}
