/*
 * Immutable pair of fling coefficients, compared by value.
 */
package app.animation2;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlingResult)) {
            return false;
        }
        FlingResult other = (FlingResult) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // the floatToIntBits patterns used in hashCode, so equal results always hash alike.
        if (Float.compare(this.distanceCoefficient, other.distanceCoefficient) != 0) {
            return false;
        }
        return Float.compare(this.velocityCoefficient, other.velocityCoefficient) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the two bit patterns as 31 * distance + velocity.
        int result = Float.floatToIntBits(this.distanceCoefficient) * 31;
        return Float.floatToIntBits(this.velocityCoefficient) + result;
    }

    @Override
    public String toString() {
        float distance = this.distanceCoefficient;
        StringBuilder sb = new StringBuilder("FlingResult(distanceCoefficient=");
        sb.append(distance);
        sb.append(", velocityCoefficient=");
        float velocity = this.velocityCoefficient;
        sb.append(velocity);
        sb.append(')');
        return sb.toString();
    }
}
