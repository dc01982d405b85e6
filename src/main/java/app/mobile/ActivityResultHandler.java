/*
 * Handles an activity result by kind. Kind 0 passes the digits of a received SMS to the SMS
 * controller's callback. Kind 1 reacts to a return from location settings. Kind 2 records a
 * granted or refused request and launches a follow-up coroutine. Any other kind hands the raw
 * result to a Function1 held in a MutableState. target is the MainActivity for kinds 0-2 and the
 * MutableState otherwise, so a wrong pairing fails with ClassCastException.
 */
package app.mobile;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.x0_2;

import androidx.activity.result.ActivityResultCallback;
import app.callbacks.SwitchCallback;
import coroutines.ChannelFactory;
import kotlin.jvm.functions.Function1;
import app.location3.LocationServiceLocator;
import app.sync9.RepeatOnLifecycleCoroutine;

import com.galvivo.MainActivity;

public final class ActivityResultHandler implements ActivityResultCallback {

    public final int kind;
    public final Object target;

    public ActivityResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        int kindLocal = this.kind;
        Object targetLocal = this.target;

        int claimed;
        int resultCode;
        if (kindLocal == 0) {
            claimed = MainActivity.INITIAL_STATE;
            ActivityResult activityResult = (ActivityResult) result;
            // The locator must be an SmsReceiverController; the cast below fails otherwise.
            LocationServiceLocator locator = ((MainActivity) targetLocal).getMobileServicesLocator();
            int resultCodeLocal = activityResult.getResultCode();
            ((SmsReceiverController) locator).getClass();

            // keep only the digits of the received SMS text
            String smsCode = null;
            // Any result code but RESULT_OK leaves smsCode null, which is then reported as an
            // empty string.
            if (resultCodeLocal == Activity.RESULT_OK) {
                Intent data = activityResult.getData();
                if (data != null) {
                    CharSequence message = data.getStringExtra("com.huawei.hms.auth.api.phone.EXTRA_SMS_MESSAGE");
                    if (message != null) {
                        StringBuilder builder = new StringBuilder();
                        int length = message.length();

                        int pos = 0;
                        while (pos < length) {
                            char ch = message.charAt(pos);
                            // Character.isDigit also accepts non-ASCII digits. Example: "Code:
                            // 12-34" yields "1234".
                            if (Character.isDigit(ch)) {
                                builder.append(ch);
                            }
                            ++pos;
                        }

                        smsCode = builder.toString();
                    }
                }
            }

            // When no callback is set, the code is dropped.
            SwitchCallback switchCallback = ((SmsReceiverController) ((MainActivity) targetLocal).getMobileServicesLocator()).resultCallback;
            if (switchCallback != null) {
                switchCallback.invoke(smsCode == null ? "" : smsCode);
            }

            return;
        } else if (kindLocal == 1) {
            ActivityResult activityResult = (ActivityResult) result;
            claimed = MainActivity.INITIAL_STATE;
            MainActivity activity = (MainActivity) targetLocal;
            // When location is on and permitted, notification setup starts.
            if (activity.getPushController().isLocationEnabled2() && activity.getPushController().hasLocationPermission()) {
                ChannelFactory.launch(
                        x0_2.g(activity),
                        null,
                        null,
                        new NotificationPermissionCoroutine(activity, null),
                        3);
            } else {
                // Otherwise, if not permitted, location settings start under the lifecycle. The
                // syncJob check keeps this to one launch per activity.
                if (!activity.getPushController().hasLocationPermission() && activity.syncJob == null) {
                    LocationSettingsCoroutine coroutine = new LocationSettingsCoroutine(activity, null);
                    RepeatOnLifecycleCoroutine repCoroutine = new RepeatOnLifecycleCoroutine(activity, coroutine, null);
                    activity.syncJob = ChannelFactory.launch(
                            x0_2.g(activity),
                            null,
                            null,
                            repCoroutine,
                            3);
                }
            }

            return;
        } else if (kindLocal == 2) {
            ActivityResult activityResult = (ActivityResult) result;
            claimed = MainActivity.INITIAL_STATE;
            resultCode = activityResult.getResultCode();
            // Only RESULT_OK counts as granted; a cancelled result counts as refused.
            boolean granted = resultCode == Activity.RESULT_OK;
            MainActivity activity = (MainActivity) targetLocal;
            // The push controller is updated with the flag before the coroutine is launched with
            // the same flag.
            activity.getPushController().updateLocationState(granted);
            ChannelFactory.launch(
                    x0_2.g(activity),
                    null,
                    null,
                    new PermissionResultCoroutine(activity, granted, null),
                    3);
            return;
        }

        // target must be a MutableState holding a Function1; its value is read on each result, so
        // replacing it redirects later results.
        Function1 handler = (Function1) ((MutableState) targetLocal).getValue();
        handler.invoke(result);
    }
}
