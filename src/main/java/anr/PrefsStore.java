/*
 * Wraps one SharedPreferences file, named from a fixed prefix plus the package name. Writes go
 * through a single shared Editor under a ReentrantLock and are applied asynchronously. Reads go
 * straight to the preferences and fall back to false or an empty string on any failure. reset
 * wipes the file and restores the store's own CollectConfig to its defaults.
 */
package anr;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class PrefsStore extends BaseLifecycle {
    public final SharedPreferences.Editor editor;
    public final SharedPreferences prefs;
    /**
     * A private config, separate from the CollectConfig singleton, set to defaults at construction
     * and again on reset.
     */
    public final CollectConfig config = new CollectConfig();
    public final ReentrantLock lock = new ReentrantLock();

    public PrefsStore(Context context) {
        this.config.applyDefaults();
        // Mode 0 is private mode, so only this app can read the file.
        this.prefs = context.getSharedPreferences("com.huawei.agconnect.apms.v1_" + context.getPackageName(), 0);
        this.editor = this.prefs.edit();
    }

    @Override
    public final void reset() {
        SharedPreferences.Editor editor = this.editor;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            editor.clear();
            editor.apply();
            this.config.applyDefaults();
        } finally {
            reentrantLock.unlock();
        }
    }

    public final void putString(String str, String str2) {
        SharedPreferences.Editor editor = this.editor;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            editor.putString(str, str2);
            editor.apply();
        } finally {
            reentrantLock.unlock();
        }
    }

    public final boolean getBoolean(String str) {
        try {
            return this.prefs.getBoolean(str, false);
        } catch (Throwable th) {
            return false;
        }
    }

    public final String getString(String str) {
        String str2 = "";
        // A missing key returns "" at once. A value stored under another type makes getString
        // throw, and that case also yields "".
        if (!this.prefs.contains(str)) {
            return str2;
        }
        try {
            return this.prefs.getString(str, str2);
        } catch (Throwable th) {
            return str2;
        }
    }
}
