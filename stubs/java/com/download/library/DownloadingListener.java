package com.download.library;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Downloader's DownloadingListener (com.download.library): progress of a running
 * download. This stand-in always calls it on the main thread; @MainThread marks callbacks that
 * want that.
 */
public interface DownloadingListener {

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    @interface MainThread {
    }

    /** downloaded and length (the full size, -1 when the server gives none) are in bytes. */
    void onProgress(String url, long downloaded, long length, long usedTime);
}
