package com.download.library;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for Downloader's DownloadImpl (com.download.library): downloads a url with OkHttp (on
 * OkHttp's own threads) into the app's cache folder "download", under the url's last path
 * segment, and reports start, progress and result to the listener on the main thread. One
 * download runs per url: a new one for the same url cancels the old one, and cancel(url) stops it
 * without a result. A finished file is opened with ACTION_VIEW when the request asked for that and
 * onResult returned false.
 */
public final class DownloadImpl {
    private static DownloadImpl instance;

    private final Context context;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Call> calls = new ConcurrentHashMap<>();

    private DownloadImpl(Context context) {
        this.context = context;
    }

    /** One downloader per application (a new application, as in each test of a run, gets its own). */
    public static synchronized DownloadImpl getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new DownloadImpl(context.getApplicationContext());
        }
        return instance;
    }

    public ResourceRequest url(String url) {
        return new ResourceRequest(this, url);
    }

    public void cancel(String url) {
        if (url == null) {
            return;
        }
        Call call = calls.remove(url);
        if (call != null) {
            call.cancel();
        }
    }

    void start(ResourceRequest request, DownloadListenerAdapter listener) {
        String url = request.url;
        File file = new File(new File(context.getCacheDir(), "download"), fileName(url));
        Extra extra = new Extra(url, file);
        Request httpRequest;
        try {
            httpRequest = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            mainHandler.post(() -> finish(request, listener, e, file, null, extra));
            return;
        }
        cancel(url);
        Call call = client.newCall(httpRequest);
        calls.put(url, call);
        long startTime = SystemClock.elapsedRealtime();
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                done(c, e, null);
            }

            @Override
            public void onResponse(Call c, Response response) {
                String mimetype = null;
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code() + " for " + url);
                    }
                    ResponseBody body = r.body();
                    long length = body.contentLength();
                    mimetype = body.contentType() == null ? null : body.contentType().toString();
                    String type = mimetype;
                    String disposition = r.header("Content-Disposition");
                    String userAgent = c.request().header("User-Agent");
                    mainHandler.post(() -> listener.onStart(url, userAgent, disposition, type, length, extra));
                    write(body.byteStream(), length);
                    done(c, null, mimetype);
                } catch (IOException e) {
                    done(c, e, mimetype);
                }
            }

            private void write(InputStream in, long length) throws IOException {
                file.getParentFile().mkdirs();
                long interval = request.quickProgress ? 100 : 1000;
                long lastReport = 0;
                long downloaded = 0;
                byte[] buffer = new byte[8192];
                try (OutputStream out = new FileOutputStream(file)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        downloaded += n;
                        long now = SystemClock.elapsedRealtime();
                        if (now - lastReport >= interval) {
                            lastReport = now;
                            progress(downloaded, length, now - startTime);
                        }
                    }
                }
                progress(downloaded, length, SystemClock.elapsedRealtime() - startTime);
            }

            private void progress(long downloaded, long length, long usedTime) {
                mainHandler.post(() -> listener.onProgress(url, downloaded, length, usedTime));
            }

            private void done(Call c, IOException error, String mimetype) {
                calls.remove(url, c);
                if (c.isCanceled()) {
                    // Stopped by cancel(url) or by a newer download of the same url, which may
                    // already write the file: leave it alone.
                    return;
                }
                if (error != null) {
                    file.delete();
                }
                mainHandler.post(() -> finish(request, listener, error, file, mimetype, extra));
            }
        });
    }

    private void finish(ResourceRequest request, DownloadListenerAdapter listener, Throwable error, File file,
                        String mimetype, Extra extra) {
        boolean handled = listener.onResult(error, Uri.fromFile(file), request.url, extra);
        if (error == null && !handled && request.autoOpen) {
            Intent open = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.fromFile(file), mimetype != null ? mimetype : "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(open);
            } catch (RuntimeException e) {
                // Nothing on the device opens this file, or the system refuses a file: Uri (this
                // stand-in has no FileProvider): the file stays in the cache folder.
            }
        }
    }

    private static String fileName(String url) {
        String path = url == null ? "" : Uri.parse(url).getLastPathSegment();
        return path == null || path.isEmpty() ? "download" : path;
    }
}
