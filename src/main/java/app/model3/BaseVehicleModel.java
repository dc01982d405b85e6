/*
 * Empty abstract type extending BaseModel, with no fields or methods of its own.
 */
package app.model3;

public abstract class BaseVehicleModel extends BaseModel {
}
