/*
 * Two update modes; OnIterationFinish has ordinal 1, the only entry that IterationModeMap maps to
 * a case.
 */
package animation.state;

public enum UpdateMode {
    Immediately,
    OnIterationFinish
}
