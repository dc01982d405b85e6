/*
 * Empty abstract base extended by HideInsuranceDetails, OnFullInsuranceToggled and OnPageSelected.
 */
package app.scooter.action;

public abstract class InsuranceEvent {
}
