/*
 * Empty abstract InsuranceIntent subtype, so its subclasses are Actions as well.
 */
package app.scooter.action;

public abstract class InsuranceSideEffect extends InsuranceIntent {
}
