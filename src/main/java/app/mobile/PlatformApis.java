/*
 * Static one-line wrappers around platform calls for autofill, audio focus, vibration, font
 * variations, SMS receiver registration and a QuadSegment binder; each passes its arguments
 * straight through.
 */
package app.mobile;

import android.app.Activity;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.IBinder;
import android.os.VibrationEffect;

import app.binder.QuadSegment;

import com.galvivo.SmsRetrievedReceiver;

public abstract class PlatformApis {

    public static void setImportantForAutofillYes(android.view.View view) {
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
        view.setImportantForAutofill(1);
    }

    public static AudioFocusRequest.Builder newAudioFocusBuilder(int gain) {
        return new AudioFocusRequest.Builder(gain);
    }

    public static IBinder extractBinder(QuadSegment quadSegment) {
        return quadSegment.getBinder();
    }

    public static VibrationEffect oneShotVibration() {
        // A 100 ms pulse; -1 is VibrationEffect.DEFAULT_AMPLITUDE.
        return VibrationEffect.createOneShot(100L, -1);
    }

    public static void registerSmsReceiver(Activity activity, SmsRetrievedReceiver receiver, IntentFilter filter) {
        // Flag 2 is Context.RECEIVER_EXPORTED; with the null handler, onReceive runs on the main
        // thread.
        activity.registerReceiver(receiver, filter, null, null, 2);
    }

    public static void clearFontVariation(Paint paint) {
        // Null removes any font variation settings from the paint.
        paint.setFontVariationSettings(null);
    }

    public static void setFontVariation(Paint paint, String settings) {
        paint.setFontVariationSettings(settings);
    }

    public static void setAudioAttributes(AudioFocusRequest.Builder builder, AudioAttributes attributes) {
        builder.setAudioAttributes(attributes);
    }

    public static void setAudioFocusListener(AudioFocusRequest.Builder builder, AudioManager.OnAudioFocusChangeListener listener) {
        builder.setOnAudioFocusChangeListener(listener);
    }
}
