/*
 * App event holding one IsEnabled value in the field help.
 */
package app.map.state;

import app.hint.IsEnabled;

public final class ShowHelpEvent extends AppEvent {

    public final IsEnabled help;

    public ShowHelpEvent(IsEnabled help) {
        this.help = help;
    }
}
