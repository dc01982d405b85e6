/*
 * Empty marker interface, implemented by ExecutingPrediction and held by FullOrderRoute.
 */
package app.model3;

public interface PredictionModel {
}
