/*
 * Immutable pair of flags, one for a required destination address and one for a reached order
 * amount limit. copy builds a new instance that takes each flag either from an existing condition
 * or from an argument, chosen by one bit of the mask per flag.
 */
package app.model2;

public final class OrderBlockingCondition {
    public final boolean isDestinationAddressRequired;
    public final boolean isOrderAmountLimitReached;

    /**
     * Both flags start false.
     */
    public OrderBlockingCondition() {
        this(false, false);
    }

    public OrderBlockingCondition(final boolean isDestinationAddressRequired, final boolean isOrderAmountLimitReached) {
        this.isDestinationAddressRequired = isDestinationAddressRequired;
        this.isOrderAmountLimitReached = isOrderAmountLimitReached;
    }

    // Each set bit of the mask keeps the matching value of the given condition.
    public static OrderBlockingCondition copy(final OrderBlockingCondition condition, final boolean isDestinationAddressRequired, final boolean isOrderAmountLimitReached, final int mask) {
        // For example, mask 1 with arguments (false, true) keeps condition's destination flag and
        // sets the limit flag to true, while mask 3 returns an equal copy of condition. With mask
        // 0, condition is never read, so it may even be null.
        final boolean destinationRequired = (mask & 1) != 0 ? condition.isDestinationAddressRequired : isDestinationAddressRequired;
        final boolean limitReached = (mask & 2) != 0 ? condition.isOrderAmountLimitReached : isOrderAmountLimitReached;
        return new OrderBlockingCondition(destinationRequired, limitReached);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof OrderBlockingCondition)) {
                return false;
            }
            final OrderBlockingCondition orderBlockingCondition = (OrderBlockingCondition)o;
            if (this.isDestinationAddressRequired != orderBlockingCondition.isDestinationAddressRequired || this.isOrderAmountLimitReached != orderBlockingCondition.isOrderAmountLimitReached) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = Boolean.hashCode(this.isDestinationAddressRequired);
        final boolean isOrderAmountLimitReached = this.isOrderAmountLimitReached;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two false flags hash to
        // 1237*31+1237 = 39584.
        return n * 31 + Boolean.hashCode(isOrderAmountLimitReached);
    }

    @Override
    public final String toString() {
        final StringBuilder append = new StringBuilder().append("OrderBlockingCondition(isDestinationAddressRequired=");
        final boolean isDestinationAddressRequired = this.isDestinationAddressRequired;
        // The result reads, for example,
        // OrderBlockingCondition(isDestinationAddressRequired=false,
        // isOrderAmountLimitReached=true).
        return new StringBuilder().append(append.append(isDestinationAddressRequired).append(", isOrderAmountLimitReached=").toString()).append(this.isOrderAmountLimitReached).append(")").toString();
    }
}
