// Stands in for Compose foundation's compound edit command (app.dispatch.u_2): applies each command in turn.
package app.dispatch;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;

public final class u_2 implements EditCommand {
    private final EditCommand[] commands;

    public u_2(EditCommand[] commands) {
        this.commands = commands;
    }

    @Override
    public void applyTo(EditingBuffer buffer) {
        for (EditCommand command : commands) {
            command.applyTo(buffer);
        }
    }
}
