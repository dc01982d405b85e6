/*
 * Empty abstract base that PointsHolder extends, with no members.
 */
package app.model3;

public abstract class ModelBase {
}
