/*
 * A plain mutable pair of a CardType and a bf0.d_2 reader, both null after construction.
 */
package net.ralmero;

public final class Transcript {
    public CardType cardType;
    public bf0.d_2 reader;
}
