/*
 * Sends a CrashRequest as a POST to one entry of a shared endpoint list and reports the outcome
 * through a gq.e_2 holder. One instance owns an OkHttpClient cached per endpoint. upload rebuilds
 * that client with an endpoint interceptor and a deflate interceptor whenever the endpoint
 * changes. The request runs on the default request executor, and both completion callbacks run on
 * a single-thread executor. upload returns result.a immediately.
 */
package app.crash;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.agconnect.common.api.Client;
import com.huawei.agconnect.common.api.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import ride.anim.RelativeSmoothQuadSegment;

import oj0.b0_2;

import okhttp3.OkHttpClient;

import request.PostRequest;
import request.RequestExecutors;

import app.network.json.JsonConverterFactory;

import app.config.ConfigStore;

import camera2.CameraController;

import app.http.CallWrapper;

import app.cargo.ui.CargoTaskRunner;

public final class CrashUploader {
    /**
     * Passed as the converter argument of every PostRequest that upload builds.
     */
    public static final JsonConverterFactory lock = new JsonConverterFactory(1);
    public static final CrashUploader instance;
    public OkHttpClient httpClient;
    private String httpClientEndpoint;
    /**
     * Has one thread, so the two callbacks registered by each upload run one at a time.
     */
    public static final ExecutorService uploadExecutor = Executors.newSingleThreadExecutor();
    /**
     * Starts as the immutable empty list, so upload throws for any index until a list with at
     * least index + 1 entries is assigned.
     */
    public List endpoints;
    public final hq.c_2 upload(int index, Context context, CrashRequest request, gq.e_2 result) {
        String endpoint = (String) endpoints.get(index);
        String[] regions = {"drcn", "drru", "dra", "dre", "habackupde"};
        // Log which data collector region the endpoint belongs to
        if (!TextUtils.isEmpty(endpoint)) {
            // All five tags are checked, so an endpoint that contains several of them logs several
            // lines and one that contains none logs nothing.
            for (int j = 0; j < 5; j++) {
                String region = regions[j];
                if (endpoint.contains(region)) {
                    Logger.d("CrashBackend", "upload data collector region is " + region);
                }
            }
        }
        // The client is built with the endpoint of this call; it is reused only while later calls
        // use the same endpoint.
        if (this.httpClient == null || !TextUtils.equals(endpoint, this.httpClientEndpoint)) {
            // The endpoint interceptor goes into the list first, ahead of the deflate interceptor.
            ArrayList<b0_2> interceptors = new ArrayList<>();
            tj0.a_2 endpointInterceptor = new tj0.a_2();
            endpointInterceptor.b = endpoint;
            interceptors.add(endpointInterceptor);
            interceptors.add(new DeflateRequestInterceptor());
            this.httpClient = Client.build(context, interceptors);
            this.httpClientEndpoint = endpoint;
        }
        OkHttpClient client = this.httpClient;
        // This is null only when Client.build returned null, and the fallback client then carries
        // neither interceptor.
        if (client == null) {
            client = new OkHttpClient();
        }
        ThreadPoolExecutor executor = (ThreadPoolExecutor) RequestExecutors.DEFAULT.executorService;
        PostRequest postRequest = new PostRequest(request, lock);
        ConfigStore store;
        synchronized(ConfigStore.lock) {
            if (ConfigStore.instance == null) {
                ConfigStore.instance = new ConfigStore(context);
            }
            store = ConfigStore.instance;
        }
        // This check runs outside the lock, and the holder takes the singleton only if it is still
        // empty.
        if (((ConfigStore)ConfigStore.holder.value) == null) {
            ConfigStore.holder.value = store;
        }
        CameraController controller = new CameraController(10);
        controller.primary = client;
        controller.secondary = executor;
        CallWrapper call = new CallWrapper(controller, postRequest);
        hq.c_2 task = CargoTaskRunner.submit(((ExecutorService)controller.secondary), call);
        task.f(uploadExecutor, new RelativeSmoothQuadSegment(13, result));
        // This callback receives the uploader, the result holder, and this call's index, endpoint,
        // context and request.
        task.d(uploadExecutor, new com.google.android.material.datepicker.c_2(this, result, index, endpoint, context, request));
        return result.a;
    }

    static {
        CrashUploader uploader = new CrashUploader();
        uploader.endpoints = Collections.EMPTY_LIST;
        instance = uploader;
    }
}
