/*
 * Checks app helpers through what they visibly do: login button enabling, permission request
 * results, coloured clickable spans from SpanBuilder, cache size reporting and clearing, and
 * foreground and background events from ForegroundMonitor. Each test sets up what it needs; the
 * login test uses the device helper inherited from JobTest, and answer plays the system permission
 * dialog by feeding its result back to the activity.
 */
package com.renvotro.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Environment;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renvotro.loan.jobs.JobTest;

import app.common.CacheManager;
import helper.ForegroundMonitor;
import permission.PermissionCallback;
import permission.PermissionRequester;
import span.ClickableLinkSpan;
import span.ColorTextSpan;
import span.SpanBuilder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The rules the app's own missing classes carry for the jobs that use them. */
public class OwnClassesTest extends JobTest {

    @Test
    public void loginButtonIsEnabledOnlyWithPhoneAndCode() {
        device.launch();
        device.tap("stv_agree");
        // With only the agreement ticked the button stays off; it turns on once both fields have
        // text and off again when the phone field is cleared.
        assertFalse(device.find("stv_login").isEnabled());
        device.type("et_phone", "13800000000");
        assertFalse(device.find("stv_login").isEnabled());
        device.type("et_code", "123456");
        assertTrue(device.find("stv_login").isEnabled());
        device.type("et_phone", "");
        assertFalse(device.find("stv_login").isEnabled());
    }

    @Test
    public void permissionIsReportedDeniedThenGranted() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String camera = Manifest.permission.CAMERA;
        // With the rationale flag set, the denial is one the person can still be asked about
        // again, so doNotAskAgain is expected to be false.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(camera, true);
        List<String> answers = new ArrayList<>();
        PermissionCallback callback = new PermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                answers.add("granted " + permissions + " " + allGranted);
            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                answers.add("denied " + permissions + " " + doNotAskAgain);
            }
        };
        // Each request is answered before the next one is made.
        PermissionRequester.with(activity).permission(camera).request(callback);
        answer(activity, PackageManager.PERMISSION_DENIED);
        PermissionRequester.with(activity).permission(camera).request(callback);
        answer(activity, PackageManager.PERMISSION_GRANTED);
        // Each request reports once: first the denial with doNotAskAgain false, then the grant
        // with allGranted true.
        assertEquals(List.of("denied [" + camera + "] false", "granted [" + camera + "] true"), answers);
    }

    /** The person answers the system's permission dialog, which hands its answer back as a result. */
    private static void answer(Activity activity, int result) {
        // Robolectric records the permission request as an activity started for a result, and that
        // intent is what the result has to answer.
        Intent dialog = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The extras carry the requested names and one result per name, which the activity turns
        // into its permission-result callback.
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES",
                        shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
    }

    @Test
    public void agreementLinkIsColouredAndItsTapReachesTheListener() {
        TextView textView = new TextView(RuntimeEnvironment.getApplication());
        List<TextView> clicked = new ArrayList<>();
        // The grey prefix has no click span; only the bracketed link gets both the blue colour and
        // the ClickableLinkSpan.
        textView.setText(new SpanBuilder()
                .append(new ColorTextSpan("我已阅读并同意", Color.GRAY))
                .append(new ColorTextSpan("《隐私协议》", Color.BLUE)
                        .setClickSpan(new ClickableLinkSpan(textView, (view, listener) -> clicked.add(view))))
                .build());
        Spanned text = (Spanned) textView.getText();
        int at = text.toString().indexOf("《隐私协议》");
        assertEquals(Color.BLUE, text.getSpans(at, at + 1, ForegroundColorSpan.class)[0].getForegroundColor());
        // No ClickableSpan covers the prefix, so a tap there reaches no listener.
        assertEquals(0, text.getSpans(0, at, ClickableSpan.class).length);
        // Building the ClickableLinkSpan set this movement method on the view.
        assertTrue("taps on the text reach its links", textView.getMovementMethod() instanceof LinkMovementMethod);

        // Calling onClick directly stands for a tap; the listener receives the TextView that the
        // span was built with.
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(textView);
        assertEquals(List.of(textView), clicked);
    }

    @Test
    public void cacheSizeIsReportedAndIsZeroAfterClearing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // External storage has to be mounted for getExternalCacheDir to return a directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(app.getCacheDir(), "glide");
        assertTrue(dir.mkdirs());
        write(new File(dir, "a"), 1024);
        write(new File(app.getExternalCacheDir(), "b"), 512);
        // 1024 bytes in the internal cache plus 512 in the external one make 1536 bytes, reported
        // as 1.5KB.
        assertEquals("1.5KB", CacheManager.getTotalCacheSize(app));
        CacheManager.clearAllCache(app);
        assertEquals("0B", CacheManager.getTotalCacheSize(app));
        // Clearing empties the cache directory but keeps the directory itself.
        assertTrue("the cache dir itself stays", app.getCacheDir().isDirectory());
    }

    private static void write(File file, int size) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
    }

    @Test
    public void foregroundMonitorReportsBackgroundAndReturn() {
        // setup runs the activity through create, start and resume, so it begins in the
        // foreground.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        List<String> events = new ArrayList<>();
        ForegroundMonitor.attach(controller.get());
        ForegroundMonitor.addListener(new ForegroundMonitor.ForegroundListener() {
            @Override
            public void onBackground() {
                events.add("background");
            }

            @Override
            public void onForeground() {
                events.add("foreground");
            }
        });
        // Stopping the only activity counts as going to the background, and restarting it counts
        // as coming back.
        controller.pause().stop();
        controller.restart().start().resume();
        assertEquals(List.of("background", "foreground"), events);
        // Leaving the page for good is not a trip to the background.
        controller.get().finish();
        // The count stays at two: stopping an activity that is finishing adds no background event.
        controller.pause().stop();
        assertEquals(2, events.size());
        // Detaches so that later tests start with a monitor that is not holding this activity.
        ForegroundMonitor.detach(controller.get());
    }
}
