/*
 * State holding one TransportType value, fixed when the state is built.
 */
package app.model.state;

import app.rennero.TransportType;

public final class ResultState extends RelativeHorizontalSegment {
    public final TransportType result;

    public ResultState(TransportType result) {
        this.result = result;
    }
}
