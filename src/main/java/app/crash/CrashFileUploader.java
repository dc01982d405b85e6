/*
 * Holds a singleton whose Handler is bound to its own started background thread, and starts crash
 * file uploads. uploadFile gets the TokenService, asks it for tokens and passes the request,
 * context, file and a new result holder on with them. It then returns that holder's task at once,
 * without waiting.
 */
package app.crash;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.huawei.agconnect.common.api.Logger;

import app.metadata.MultiTypeHolder;

import app.credential.TokenService;

import java.io.File;

public final class CrashFileUploader {
    public static final CrashFileUploader instance;
    public Handler handler;

    static {
        CrashFileUploader uploader = new CrashFileUploader();
        // start() must run before getLooper, which returns null for a thread not yet started.
        HandlerThread thread = new HandlerThread("upload-crash-thread");
        thread.start();
        uploader.handler = new Handler(thread.getLooper());
        instance = uploader;
    }

    public static hq.c_2 uploadFile(Context context, CrashRequest request, File file) {
        Logger.i("UploadFile", "uploadTask start");
        TokenService tokenService = (TokenService) to.d_2.a().b(TokenService.class);
        gq.e_2 result = new gq.e_2();
        tokenService.getTokens().b(gq.f_2.d.a, new MultiTypeHolder(request, context, file, result, 27));
        return result.a;
    }
}
