/*
 * Offer fields: price, seats, comment, per-seat price, per-cabin price and car brand.
 */
package app.ticket;

public enum OfferField {
    PRICE,
    SEATS,
    COMMENT,
    PRICE_PER_SEAT,
    PRICE_PER_CABIN,
    CAR_BRAND
}
