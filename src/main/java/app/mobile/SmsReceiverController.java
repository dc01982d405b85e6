/*
 * Holds the registered SMS receiver and the callback that receives SMS codes, and unregisters the
 * receiver on request.
 */
package app.mobile;

import android.app.Activity;
import android.content.Context;

import app.callbacks.SwitchCallback;
import app.location3.LocationServiceLocator;
import app.log.Logger2;
import app.logging.LogTree;

import com.galvivo.SmsRetrievedReceiver;

public final class SmsReceiverController implements LocationServiceLocator {

    public final Context context;
    public SmsRetrievedReceiver smsReceiver;
    /**
     * Invoked from the activity-result path with the digits of an SMS, or with an empty string.
     */
    public SwitchCallback resultCallback;

    public SmsReceiverController(Context context) {
        this.context = context;
    }

    /**
     * Does nothing when no receiver is held. An IllegalArgumentException from unregistering is
     * caught and logged. The field is cleared either way, so repeated calls do nothing.
     */
    public final void unregisterSmsReceiver(Activity activity) {
        SmsRetrievedReceiver receiver = this.smsReceiver;
        if (receiver != null) {
            try {
                activity.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                LogTree logger = Logger2.instance;
                e.getMessage();
                Object[] args = new Object[0];
                logger.getClass();
                LogTree.log(args);
            }

            this.smsReceiver = null;
        }
    }
}
