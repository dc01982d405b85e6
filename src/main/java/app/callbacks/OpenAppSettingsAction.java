/*
 * Closes a dialog held in Compose state and then opens the system application details settings
 * screen for the running app's own package. All four branches run identical steps, so classId has
 * no effect on what invoke does. Each call sets the state to false before it starts the activity.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class OpenAppSettingsAction implements Function0 {
    public final int classId;
    public final Context context;
    /**
     * Set to false on every invoke; the write comes before startActivity, so the dialog is already
     * marked closed if starting the screen throws.
     */
    public final MutableState showDialog;

    public OpenAppSettingsAction(Context context, MutableState mutableState, int i) {
        this.classId = i;
        this.context = context;
        this.showDialog = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit obj;
        // Whatever value classId holds, the same sequence runs.
        switch (this.classId) {
            case 0:
                this.showDialog.setValue(Boolean.FALSE);
                // Uri.fromParts with the package scheme and this context's package name points the
                // settings action at this app's own entry.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", this.context.getPackageName(), null));
                intent.addFlags(268435456);
                this.context.startActivity(intent);
                obj = Unit.INSTANCE;
                break;
            case 1:
                this.showDialog.setValue(Boolean.FALSE);
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", this.context.getPackageName(), null));
                intent2.addFlags(268435456);
                this.context.startActivity(intent2);
                obj = Unit.INSTANCE;
                break;
            case 2:
                this.showDialog.setValue(Boolean.FALSE);
                Intent intent3 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", this.context.getPackageName(), null));
                intent3.addFlags(268435456);
                this.context.startActivity(intent3);
                obj = Unit.INSTANCE;
                break;
            default:
                this.showDialog.setValue(Boolean.FALSE);
                Intent intent4 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", this.context.getPackageName(), null));
                intent4.addFlags(268435456);
                this.context.startActivity(intent4);
                obj = Unit.INSTANCE;
                break;
        }
        return obj;
    }
}
