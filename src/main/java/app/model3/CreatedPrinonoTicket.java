/*
 * Immutable wrapper for the long id of a created ticket, equal to another only when the ids match.
 */
package app.model3;

import text.Errors;

public final class CreatedPrinonoTicket {


    public final long ticketId;


    public CreatedPrinonoTicket(long ticketId) {

        this.ticketId = ticketId;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof CreatedPrinonoTicket)) {
            return false;
        }
        CreatedPrinonoTicket that = (CreatedPrinonoTicket) other;
        return ticketId == that.ticketId;
    }

    @Override
    public final int hashCode() {

        long id = this.ticketId;
        // XORs the high and low 32 bits, the same value Long.hashCode gives; id 1L hashes to 1.
        return (int) (id ^ id >>> 32);
    }

    @Override
    public final String toString() {

        StringBuilder builder = new StringBuilder("CreatedPrinonoTicketSharedModel(id=");
        return Errors.appendLongAndFinish(ticketId, ")", builder);
    }
}
