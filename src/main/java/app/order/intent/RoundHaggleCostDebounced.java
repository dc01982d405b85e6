/*
 * Value holding a debounced cost input. Equality and hash use only userInput, while toString
 * always prints orderId=-1 before the input.
 */
package app.order.intent;

import textutil.Errors;

public final class RoundHaggleCostDebounced extends ResultBaseC {
    public final long userInput;

    public RoundHaggleCostDebounced(long userInput) {
        this.userInput = userInput;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof RoundHaggleCostDebounced) {
                RoundHaggleCostDebounced roundHaggleCostDebounced = (RoundHaggleCostDebounced) obj;
                roundHaggleCostDebounced.getClass();
                if (userInput == roundHaggleCostDebounced.userInput) {
                    return true;
                }
                return false;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        long input = this.userInput;
        // The constant 44764 is added to the input folded to 32 bits. For example, input 100 gives
        // 44764 + 100 = 44864, and bits above 32 are XORed into the low half first.
        return 44764 + (int) (input ^ (input >>> 32));
    }

    @Override
    public final String toString() {
        return Errors.appendLong(userInput, ")", new StringBuilder("RoundHaggleCostDebounced(orderId=-1, userInput="));
    }
}
