/*
 * Empty abstract Action subtype extended by SetInsuranceEnabled, SetSelectedPage and
 * InsuranceSideEffect.
 */
package app.scooter.action;

import base.Action;

public abstract class InsuranceIntent extends Action {
}
