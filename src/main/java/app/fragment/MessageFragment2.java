/*
 * Subclasses NoWhenBranchMatchedException, so handlers for that type also catch it.
 */
package app.fragment;

import kotlin.NoWhenBranchMatchedException;

public final class MessageFragment2 extends NoWhenBranchMatchedException {

    public MessageFragment2(String message) {
        super(message);
    }
}
