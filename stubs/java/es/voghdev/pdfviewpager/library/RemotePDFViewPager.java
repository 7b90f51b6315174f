/*
 * In this stub, progress is posted after each read of up to 8192 bytes, with total -1 when the
 * response gives no length, and a non-2xx or failed download deletes the partial file before
 * onFailure is posted.
 */
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for PdfViewPager's RemotePDFViewPager (es.voghdev.pdfviewpager.library): a ViewPager
 * that, when built, downloads the PDF at url with OkHttp into the app's cache folder under the
 * url's last path segment (the name PDFPagerAdapter is then given), and tells the listener on the
 * main thread: progress, then success with the file's path, or the failure.
 */
public class RemotePDFViewPager extends PDFViewPager {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public RemotePDFViewPager(Context context, String url, DownloadFile.Listener listener) {
        super(context);
        download(context, url, listener);
    }

    private static void download(Context context, String url, DownloadFile.Listener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        File file = new File(context.getCacheDir(), url.substring(url.lastIndexOf('/') + 1));
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            main.post(() -> listener.onFailure(e));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code() + " for " + url);
                    }
                    ResponseBody body = r.body();
                    int total = (int) body.contentLength();
                    int done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            int progress = done;
                            main.post(() -> listener.onProgressUpdate(progress, total));
                        }
                    }
                    main.post(() -> listener.onSuccess(url, file.getAbsolutePath()));
                } catch (IOException e) {
                    file.delete();
                    main.post(() -> listener.onFailure(e));
                }
            }
        });
    }
}
