/*
 * An immutable set of declaration flags plus three links to other DescriptorFlags. The constructor
 * takes a bitmask naming which arguments to replace with defaults. The static block builds a base
 * instance first and then derived, whose fallback links point at that base.
 */
package app.metadata;

public final class DescriptorFlags {

  public static final DescriptorFlags derived;

  static {
    // 1023 sets all ten bits: public and final become true, abstract, static and const false,
    // fallback and both links null, nullable true and open false.
    DescriptorFlags flags = new DescriptorFlags(false, false, false, false, false, null, false, null, null, 1023);
    DescriptorFlags flags2;
    // 988 leaves bits 1, 2 and 0x20 clear, so public and final stay false and fallback,
    // nullableFallback and nonNullFallback all become flags; nullable is true and open is false.
    flags2 = new DescriptorFlags(
          false, false, false, false, false, flags, false, null, null, 988);
    derived = flags2;
  }

  public final DescriptorFlags fallback;

  public final boolean isAbstract;

  public final boolean isConst;

  public final boolean isFinal;

  public final boolean isNullable;

  public final boolean isOpen;

  public final boolean isPublic;

  public final boolean isStatic;

  public final DescriptorFlags nonNullFallback;

  public final DescriptorFlags nullableFallback;

  public DescriptorFlags(
      boolean isPublic,
      boolean isFinal,
      boolean isAbstract,
      boolean isStatic,
      boolean isConst,
      DescriptorFlags fallback,
      boolean isNullable,
      DescriptorFlags nullableFallback,
      DescriptorFlags nonNullFallback,
      int defaults) {

    // each set bit in defaults replaces the matching argument with its default value
    if ((defaults & 1) != 0) {
      isPublic = true;
    }
    if ((defaults & 2) != 0) {
      isFinal = true;
    }
    if ((defaults & 4) != 0) {
      isAbstract = false;
    }
    if ((defaults & 8) != 0) {
      isStatic = false;
    }
    if ((defaults & 0x10) != 0) {
      isConst = false;
    }
    if ((defaults & 0x20) != 0) {
      fallback = null;
    }
    boolean nullable = (defaults & 0x40) != 0 ? true : isNullable;
    // Bits 0x80 and 0x100 take the fallback after bit 0x20 may already have set it to null, not
    // the link that was passed in.
    DescriptorFlags nullableValue = (defaults & 0x80) != 0 ? fallback : nullableFallback;
    DescriptorFlags nonNullValue = (defaults & 0x100) != 0 ? fallback : nonNullFallback;
    // Open has no parameter: it is true only when bit 0x200 is clear.
    boolean open = (defaults & 0x200) == 0;

    this.isPublic = isPublic;
    this.isFinal = isFinal;
    this.isAbstract = isAbstract;
    this.isStatic = isStatic;
    this.isConst = isConst;
    this.fallback = fallback;
    this.isNullable = nullable;
    this.nullableFallback = nullableValue;
    this.nonNullFallback = nonNullValue;
    this.isOpen = open;
  }

}
