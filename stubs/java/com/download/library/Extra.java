package com.download.library;

import java.io.File;

/**
 * Stand-in for Downloader's Extra (com.download.library): the details of one download (its url
 * and the file it is written to), handed to each listener callback.
 */
public class Extra {
    private final String url;
    private final File file;

    Extra(String url, File file) {
        this.url = url;
        this.file = file;
    }

    @Override
    public String toString() {
        return "Extra{url=" + url + ", file=" + file + "}";
    }
}
