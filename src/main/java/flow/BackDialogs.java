/*
 * Shows popup dialogs, each built with a fresh popup builder for the given context and shown at
 * once. Every method is static and stateless, so each call creates a new dialog instance and
 * nothing is shared between calls; only showAuthBack varies the dialog's content, choosing a
 * layout from the tab number.
 */
package flow;

import android.content.Context;

import com.renvotro.loan.dialog.AuthBack2Dialog;
import com.renvotro.loan.dialog.AuthBackDialog;
import com.renvotro.loan.dialog.DownloadBackDialog;
import com.renvotro.loan.dialog.WebRetain2Dialog;
import com.renvotro.loan.dialog.WebRetainDialog;
import com.yongxinhua.charlies.R;

public class BackDialogs {
    public static void showAuthBack2(Context context) {
        new com.lxj.xpopup.XPopup.Builder( context)
                .asCustom(new AuthBack2Dialog( context))
                .show();
    }

    /**
     * Tabs 1 to 4 each pick their own auth layout; any other value, such as 0 or 5, leaves
     * layoutRes at 0, and that 0 is passed to the dialog unchanged.
     */
    public static void showAuthBack(Context context, int currentTab) {
        int layoutRes = 0;

        switch (currentTab) {
            case 1:
                layoutRes = R.layout.layout_auth1_dialog;
                break;
            case 2:
                layoutRes = R.layout.layout_auth2_dialog;
                break;
            case 3:
                layoutRes = R.layout.layout_auth3_dialog;
                break;
            case 4:
                layoutRes = R.layout.layout_auth4_dialog;
                break;
            default:
                break;
        }

        new com.lxj.xpopup.XPopup.Builder( context)
                .asCustom(new AuthBackDialog( context, layoutRes))
                .show();
    }


    public static void showDownloadBack(Context context) {
        new com.lxj.xpopup.XPopup.Builder( context)
                .asCustom(new DownloadBackDialog( context))
                .show();
    }

    public static void showWebRetain2( Context context) {
        new com.lxj.xpopup.XPopup.Builder( context)
                .asCustom(new WebRetain2Dialog( context))
                .show();
    }

    public static void showWebRetain( Context context) {
        new com.lxj.xpopup.XPopup.Builder( context)
                .asCustom(new WebRetainDialog( context))
                .show();
    }



}
