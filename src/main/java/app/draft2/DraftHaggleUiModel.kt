/*
 * Holds the state of a draft haggle view in six constructor properties and gives it value
 * semantics: equals, hashCode and toString each cover all six fields.
 */
package app.draft2

import app.contracts.AutoApplyDriver

import haggle.HaggleVariants

import haggle.HaggleVariant

import helpers.ToStringHelper

import helpers.RequestFactory

class DraftHaggleUiModel(
    val haggleVariants: HaggleVariants,
    val recommendedHaggleAmount: HaggleVariant?,
    val autoApplyDriverWithSameCost: AutoApplyDriver?,
    val cost: HaggleVariant?,
    val comment: String,
    val photos: ArrayList<*>
) {
    /**
     * Checks the fields in declaration order and returns false at the first mismatch. The nullable
     * fields compare through !=, so two nulls count as equal and null never equals a non-null
     * value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        }
        if (other !is DraftHaggleUiModel) {
            return false;
        }
        if (this.haggleVariants != other.haggleVariants) {
            return false;
        }
        if (this.recommendedHaggleAmount != other.recommendedHaggleAmount) {
            return false;
        }
        // Compared by equals, so two equal but distinct instances keep the models equal.
        if (this.autoApplyDriverWithSameCost != other.autoApplyDriverWithSameCost) {
            return false;
        }
        if (this.cost != other.cost) {
            return false;
        }
        if (this.comment != other.comment) {
            return false;
        }
        // ArrayList equality goes element by element and is order sensitive, so the same photos in
        // another order make the models unequal.
        return if (this.photos != other.photos) false else true
    }

    /**
     * Multiplies the running value by 31 after each field, and a null field adds 0 instead of
     * throwing. It reads the same six fields that equals compares.
     */
    override fun hashCode(): Int {
        val result = this.haggleVariants.hashCode() * 31
        val result1 = (result + (this.recommendedHaggleAmount?.hashCode() ?: 0)) * 31
        val result2 = (result1 + (this.autoApplyDriverWithSameCost?.hashCode() ?: 0)) * 31
        val result3 = RequestFactory.hashWithString((result2 + (this.cost?.hashCode() ?: 0)) * 31, 31, this.comment);
        return this.photos.hashCode() + result3;
    }

    /**
     * Output has the form DraftHaggleUiModel(haggleVariants=..., ..., photos=...), with each field
     * written through its own toString.
     */
    override fun toString(): String {
        var builder = StringBuilder("DraftHaggleUiModel(haggleVariants=");
        builder.append(this.haggleVariants);
        builder.append(", recommendedHaggleAmount=");
        builder.append(this.recommendedHaggleAmount);
        builder.append(", autoApplyDriverWithSameCost=");
        builder.append(this.autoApplyDriverWithSameCost);
        builder.append(", cost=");
        builder.append(this.cost);
        builder.append(", comment=");
        builder.append(this.comment);
        builder.append(", photos=");
        return ToStringHelper.appendAndClose(builder, this.photos, ")");
    }
}
