package com.download.library;

import android.net.Uri;

/**
 * Stand-in for Downloader's DownloadListenerAdapter (com.download.library): the callbacks of one
 * download, all called on the main thread, each doing nothing until overridden. onResult's
 * throwable is null on success; path is the file's Uri either way. Returning false from onResult
 * lets the downloader open a finished file when the request asked for that.
 */
public class DownloadListenerAdapter implements DownloadingListener {

    public void onStart(String url, String userAgent, String contentDisposition, String mimetype,
                        long contentLength, Extra extra) {
    }

    @Override
    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
