package app.haggle

/** A shown price (amount text, currency and format); the ride model's Cost under the haggle screens' name. */
typealias Cost = ride.model.Cost
