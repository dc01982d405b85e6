/*
 * Holds an immutable snapshot of five values copied from a RatingUseCase builder, with value-based
 * equals and hashCode. Both methods cover the same five fields, so states that compare equal also
 * hash alike.
 */
package app.ui4;

import app.metadata.RatingUseCase;
import checks.NullChecks;

import java.util.Arrays;

public final class ResultState {
        public final ResultEntry primary;
        public final Boolean enabled;
        public final FormatSpec holder;
        public final CollectAction left;
        public final CollectAction right;

        /**
         * Each builder field is cast to its target type. A field of another type throws
         * ClassCastException here, so no state object is created.
         */
        public ResultState(RatingUseCase builder) {
            this.primary = (ResultEntry)builder.primary;
            this.enabled = (Boolean)builder.enabled;
            this.holder = (FormatSpec)builder.holder;
            this.left = (CollectAction)builder.left;
            this.right = (CollectAction)builder.right;
        }

        /**
         * Compares primary, enabled, holder, left and right in that order through
         * NullChecks.areEqual and returns false at the first mismatch.
         */
        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            } else if (!(other instanceof ResultState)) {
                return false;
            } else {
                ResultState that = (ResultState)other;
                if (!NullChecks.areEqual(this.primary, that.primary)) {
                    return false;
                } else if (!NullChecks.areEqual(null, null)) {
                    return false;
                } else if (!NullChecks.areEqual(this.enabled, that.enabled)) {
                    return false;
                } else if (!NullChecks.areEqual(null, null)) {
                    return false;
                } else if (!NullChecks.areEqual(this.holder, that.holder)) {
                    return false;
                } else if (!NullChecks.areEqual(this.left, that.left)) {
                    return false;
                } else {
                    return NullChecks.areEqual(this.right, that.right);
                }
            }
        }

        /**
         * Arrays.hashCode accepts null entries, so fields left null by the builder still hash
         * without error.
         */
        @Override
        public final int hashCode() {
            return Arrays.hashCode(new Object[]{this.primary, null, this.enabled, null, this.holder, this.left, this.right});
        }
    }
