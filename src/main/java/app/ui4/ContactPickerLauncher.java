package app.ui4;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base of the small models that carry one value (a tariff selection, ...), and the helpers the
 * screens and geometry classes share: the remembered activity-result launcher a screen opens the
 * contact picker or the camera with, and the one-decimal float text of Offset/Size/Rect toString.
 */
public abstract class ContactPickerLauncher {

    /**
     * The launcher for contract, remembered in composition; callback gets the activity's result.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ManagedActivityResultLauncher rememberLauncher(Object contract, Object callback, Composer composer, int changed) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(
                (ActivityResultContract) contract, (Function1<Object, Unit>) callback, composer, changed);
    }

    /**
     * value rounded to one decimal, as text: 1.25f gives "1.3", 2f gives "2.0".
     */
    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10.0) / 10.0f);
    }
}
