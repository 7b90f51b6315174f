package pdfutil;

/**
 * PDF helpers.
 */
public class PdfUtils {

    /**
     * The file name of a url: the part after the last '/', e.g. "a.pdf" for
     * "https://host/docs/a.pdf".
     */
    public static String extractFileName(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
