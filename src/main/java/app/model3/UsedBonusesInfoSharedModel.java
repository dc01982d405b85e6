/*
 * Immutable bonus amount with a count of fraction digits, compared, hashed and printed from both
 * fields.
 */
package app.model3;

public final class UsedBonusesInfoSharedModel {


    public final double bonuses;


    public final int digitsFraction;


    public UsedBonusesInfoSharedModel(double bonuses, int digitsFraction) {

        this.bonuses = bonuses;
        this.digitsFraction = digitsFraction;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof UsedBonusesInfoSharedModel)) {
            return false;
        }
        UsedBonusesInfoSharedModel that = (UsedBonusesInfoSharedModel) other;
        // Double.compare counts NaN as equal to NaN and 0.0 as distinct from -0.0, in step with
        // the bit-based hash.
        return Double.compare(bonuses, that.bonuses) == 0 && digitsFraction == that.digitsFraction;
    }

    @Override
    public final int hashCode() {

        long bonusesBits = Double.doubleToLongBits(bonuses);
        // For bonuses 0.0 and digitsFraction 2 the hash is 0 * 31 + 2 = 2.
        return (int) (bonusesBits ^ bonusesBits >>> 32) * 31 + digitsFraction;
    }

    @Override
    public final String toString() {

        return "UsedBonusesInfoSharedModel(bonuses=" + bonuses + ", digitsFraction=" + digitsFraction + ")";
    }
}
