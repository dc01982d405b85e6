/*
 * Holds one message id read from serialized input. The constructor accepts the value only when bit
 * 0 of the mask is set. Otherwise it hands the mask, the required bits and the
 * MessageSentParamSerializer descriptor to a1_2.i. Equality, hash and text depend only on
 * messageId.
 */
package app.chat.network;

import kj0.a1_2;

@gj0.g_2
public final class MessageParam {
    public static final MessageParamCompanion Companion = new MessageParamCompanion();
    public final long messageId;

    public MessageParam(int i, long messageId) {
        // Bit 0 of the mask marks messageId as present
        if (1 == (i & 1)) {
            this.messageId = messageId;
        } else {
            a1_2.i(i, 1, MessageSentParamSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageParam)) {
            return false;
        }
        return messageId == ((MessageParam) obj).messageId;
    }

    @Override
    public final int hashCode() {
        long id = messageId;
        // The high 32 bits are folded into the low 32, the same as Long.hashCode. For example, id
        // 5 gives 5 and id 2^32 gives 1.
        return (int)(id ^ (id >>> 32));
    }

    @Override
    public final String toString() {
        return textutil.Errors.appendLong(messageId, ")", new StringBuilder("MessageParam(messageId="));
    }
}
