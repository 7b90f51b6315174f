package com.download.library;

/**
 * Stand-in for Downloader's ResourceRequest (com.download.library): the options of one download,
 * started by enqueue.
 */
public class ResourceRequest {
    final DownloadImpl downloader;
    final String url;
    boolean autoOpen;
    boolean quickProgress;

    ResourceRequest(DownloadImpl downloader, String url) {
        this.downloader = downloader;
        this.url = url;
    }

    /** Whether a notification shows the download; this stand-in shows none. */
    public ResourceRequest setEnableIndicator(boolean enableIndicator) {
        return this;
    }

    /** Opens the finished file (e.g. the installer for an apk) unless onResult returns true. */
    public ResourceRequest autoOpenIgnoreMD5() {
        autoOpen = true;
        return this;
    }

    /** Reports progress every 100 ms instead of every second. */
    public ResourceRequest quickProgress() {
        quickProgress = true;
        return this;
    }

    public void enqueue(DownloadListenerAdapter listener) {
        downloader.start(this, listener);
    }
}
