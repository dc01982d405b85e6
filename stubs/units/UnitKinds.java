// Stands in for Compose's table of TextUnitTypes: Unspecified, Sp, Em.
package units;

public final class UnitKinds {

    public static final UnitKind[] VALUES = { new UnitKind(0L), new UnitKind(1L << 32), new UnitKind(2L << 32) };

    private UnitKinds() {}
}
