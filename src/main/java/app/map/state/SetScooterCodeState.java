/*
 * State action holding a String scooterCode as given, null included, returned by getScooterCode.
 */
package app.map.state;

public final class SetScooterCodeState extends StateAction {

    public final String scooterCode;

    public final String getScooterCode() {
        return this.scooterCode;
    }

    public SetScooterCodeState(String scooterCode) {
        this.scooterCode = scooterCode;
    }
}
