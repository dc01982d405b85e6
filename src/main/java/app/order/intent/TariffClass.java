package app.order.intent;

import app.model3.TripType;

/**
 * Tariff classes, each with a lowercase string code and a TripType. The first eight map to TAXI,
 * and DELIVERY, CARGO and TOW_TRUCK map to DELIVERY. Codes such as comfort+ and tow-truck keep
 * their symbols.
 */
public enum TariffClass {
    ECONOMY("economy", TripType.TAXI),
    STANDARD("standard", TripType.TAXI),
    COMFORT("comfort", TripType.TAXI),
    COMFORT_PLUS("comfort+", TripType.TAXI),
    MINIVAN("minivan", TripType.TAXI),
    BUSINESS("business", TripType.TAXI),
    RICH("rich", TripType.TAXI),
    SOBER_DRIVER("sober-driver", TripType.TAXI),
    DELIVERY("delivery", TripType.DELIVERY),
    CARGO("cargo", TripType.DELIVERY),
    TOW_TRUCK("tow-truck", TripType.DELIVERY);

    public final String code;
    public final TripType vehicleType;

    TariffClass(String code, TripType vehicleType) {
        this.code = code;
        this.vehicleType = vehicleType;
    }
}
