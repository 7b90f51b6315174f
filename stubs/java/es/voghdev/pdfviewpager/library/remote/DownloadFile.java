package es.voghdev.pdfviewpager.library.remote;

/**
 * Stand-in for PdfViewPager's DownloadFile (es.voghdev.pdfviewpager.library.remote): the download
 * behind RemotePDFViewPager; its Listener hears, on the main thread, how the download goes.
 */
public interface DownloadFile {

    interface Listener {
        /** destinationPath is the downloaded file's absolute path. */
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        /** progress and total are in bytes (total -1 when the server gives no size). */
        void onProgressUpdate(int progress, int total);
    }
}
