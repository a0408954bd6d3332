/*
 * Routes Glide's URL image loads through an OkHttp client whose network interceptor wraps each
 * response body in a byte-counting stream. As bytes are read, update looks up the listener
 * registered for that exact URL string, throttles by percent, and posts the callback to the main
 * thread. Callers register a URL before loading it and forget it afterward. Both maps are guarded
 * by the LISTENERS lock.
 */
package com.brilalin.bizplay.collabo.content.gallery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Loads Glide's network images through OkHttp and reports download progress per URL to the
 * listener registered for it (the photo viewer's progress ring). Glide finds it through the
 * manifest entry {@code <meta-data android:name="...ProgressAppGlideModule" android:value="GlideModule"/>}.
 */
public class ProgressAppGlideModule implements GlideModule {

    /**
     * Callbacks arrive on the main thread, and expectedLength is the response's declared length.
     */
    public interface UIonProgressListener {
        void onProgress(long bytesRead, long expectedLength);

        /** Smallest change, in percent, worth a UI update. */
        float getGranularity();
    }

    private static final Map<String, UIonProgressListener> LISTENERS = new HashMap<>();
    /**
     * Holds the last reported percent for each URL, used only for throttling, under the same lock
     * as LISTENERS.
     */
    private static final Map<String, Long> PROGRESSES = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void registerListener(String url, UIonProgressListener listener) {
        synchronized (LISTENERS) {
            LISTENERS.put(url, listener);
        }
    }

    /**
     * Dropping the stored percent too means a later load of the same URL starts throttling afresh.
     */
    public static void forget(String url) {
        synchronized (LISTENERS) {
            LISTENERS.remove(url);
            PROGRESSES.remove(url);
        }
    }

    /**
     * Left empty, so Glide keeps its default builder options.
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    String url = chain.request().url().toString();
                    // The key is the URL's full string form, so it must match the string passed to
                    // registerListener exactly.
                    return response.newBuilder().body(new ProgressResponseBody(url, response.body())).build();
                })
                .build();
        // Replacing the GlideUrl loader sends every Glide URL load through this client, and so
        // through the counting body.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

    /** Posts progress to the URL's listener when it moved by at least the listener's granularity. */
    private static void update(String url, long bytesRead, long contentLength) {
        UIonProgressListener listener;
        synchronized (LISTENERS) {
            listener = LISTENERS.get(url);
            if (listener == null) return;
            // For example, a length of 1000 with 250 bytes read gives 25 percent. If 20 is stored
            // and the granularity is 10, the change of 5 is dropped, while 30 would be posted and
            // stored. An unknown length (zero or negative) or a finished read skips throttling,
            // clears the stored percent and posts.
            if (contentLength > 0 && bytesRead < contentLength) {
                long percent = 100 * bytesRead / contentLength;
                Long last = PROGRESSES.get(url);
                if (last != null && percent - last < listener.getGranularity()) return;
                PROGRESSES.put(url, percent);
            } else {
                PROGRESSES.remove(url);
            }
        }
        // The listener is fetched under the lock but called outside it, on the main looper.
        MAIN.post(() -> listener.onProgress(bytesRead, contentLength));
    }

    private static class ProgressResponseBody extends ResponseBody {
        private final String url;
        private final ResponseBody body;
        private BufferedSource source;

        ProgressResponseBody(String url, ResponseBody body) {
            this.url = url;
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @NonNull
        @Override
        public BufferedSource source() {
            // Built once, so repeated source() calls share one counting stream and one running
            // total.
            if (source == null) source = Okio.buffer(counting(body.source()));
            return source;
        }

        private Source counting(Source delegate) {
            return new ForwardingSource(delegate) {
                private long total;

                @Override
                public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    long length = body.contentLength();
                    // At end of stream the total is set to the declared length, so the final
                    // update has bytesRead equal to contentLength and skips the throttle.
                    if (read == -1) total = length; else total += read;
                    update(url, total, length);
                    return read;
                }
            };
        }
    }
}
