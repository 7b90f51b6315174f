package pdf;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;

/**
 * Loading of a remote PDF: RemotePDFViewPager(context, url, listener) downloads the file and
 * reports to a {@link PdfLoadListener}; the caller then shows it with
 * PDFPagerAdapter(context, PdfUtils.extractFileName(url)).
 */
public class PdfLoader {

    /**
     * The download listener of RemotePDFViewPager under the names the screens implement.
     */
    public interface PdfLoadListener extends DownloadFile.Listener {

        /**
         * @param url      the PDF's address
         * @param filePath where it was saved
         */
        void onPdfLoaded(String url, String filePath);

        /**
         * @param progress bytes loaded so far
         * @param total    total bytes (-1 when unknown)
         */
        void onProgress(int progress, int total);

        @Override
        default void onSuccess(String url, String destinationPath) {
            onPdfLoaded(url, destinationPath);
        }

        @Override
        default void onProgressUpdate(int progress, int total) {
            onProgress(progress, total);
        }
    }
}
