/*
 * Drives three timed flows: the SMS dialog's resend countdown and confirm step, the login screen's
 * code countdown, and the audit page's request for the credit result every 5 seconds. The dialog
 * and audit tests move Robolectric's paused main looper with clock, while the login test swaps
 * RxJava's computation scheduler for a TestScheduler and advances it by hand. The device helper
 * inherited from JobTest launches the app, types into views and taps them by id name.
 */
package com.renvotro.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.XPopup;
import com.renvotro.loan.dialog.SendCodeDialog;
import com.renvotro.loan.jobs.JobTest;
import com.renvotro.loan.ui.auth.activity.AuditDetailActivity;
import com.renvotro.loan.ui.auth.vm.AuditDetailViewModel;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/** The rules the mended calls carry (listener, timer and view-model members as declared). */
public class CallsTest extends JobTest {

    /**
     * idleFor moves the fake clock forward and runs each message due by then; clock(0) runs only
     * what is already due.
     */
    private static void clock(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void smsDialogCountsDownReenablesSendingAndHandsOnTheCode() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        SendCodeDialog dialog = new SendCodeDialog(activity, "短信校验", "确认借款前需要进行短信校验",
                new SendCodeDialog.OnSendCodeListener() {
                    @Override
                    public void onResend(long currentTime) {
                        calls.add("resend");
                    }

                    @Override
                    public void onConfirm(String code) {
                        calls.add("confirm " + code);
                    }
                });
        new XPopup.Builder(activity).asCustom(dialog).show();
        // After pending main-thread work has run, the countdown is expected to be under way and
        // the send button disabled.
        clock(0);
        TextView send = dialog.binding.tvCode;
        assertFalse(send.isEnabled());
        String first = send.getText().toString();
        clock(1000);
        // The starting number is read from the label rather than assumed: if the label shows 60,
        // one second later it should show 59.
        int seconds = Integer.parseInt(first.replaceAll("\\D", ""));
        assertEquals("重新获取·" + (seconds - 1) + "S", send.getText().toString());
        // Another 60 seconds takes the countdown past its end, so sending is enabled again and the
        // label is reset.
        clock(60_000);
        assertTrue(send.isEnabled());
        assertEquals("获取验证码", send.getText().toString());

        send.performClick();
        clock(0);
        assertFalse("sending again restarts the countdown", send.isEnabled());
        dialog.binding.tvConfirm.performClick();
        // Confirming with an empty code only toasts and does not reach the listener, as the calls
        // list checked below shows.
        assertEquals("请先输入验证码", ShadowToast.getTextOfLatestToast());
        dialog.binding.etCode.setText("123456");
        dialog.binding.tvConfirm.performClick();
        // The resend tap was reported once, and confirm passed on the typed code; confirming also
        // dismisses the dialog.
        assertEquals(List.of("resend", "confirm 123456"), calls);
        assertFalse(dialog.isShow());
    }

    @Test
    public void loginCodeCountsDownAndReenablesSending() {
        device.launch();
        device.tap("stv_agree");
        TestScheduler time = new TestScheduler();
        AtomicBoolean counting = new AtomicBoolean();
        // From here, each request for the computation scheduler gets the test scheduler, so the
        // countdown's interval moves only when time is advanced by hand; the flag shows that
        // something asked for it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> {
            counting.set(true);
            return time;
        });
        try {
            device.type("et_phone", newPhone());
            device.tap("tv_code");
            // Waits at most 50 steps of 100 ms for the backend to answer and the countdown to
            // start.
            for (int i = 0; i < 50 && !counting.get(); i++) {
                device.settle(100);  // until the backend has answered and the countdown started
            }
            TextView send = (TextView) device.find("tv_code");
            time.advanceTimeBy(1, TimeUnit.SECONDS);
            device.settle(0);
            assertFalse(send.isEnabled());
            // One second into a 60-second countdown, the label shows 59 and sending stays
            // disabled.
            assertEquals("59秒再次获取", send.getText().toString());
            time.advanceTimeBy(59, TimeUnit.SECONDS);
            device.settle(0);
            assertTrue(send.isEnabled());
            assertEquals("获取验证码", send.getText().toString());
        } finally {
            // Restores the default handler so later tests get the real computation scheduler.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void auditDetailAsksForTheCreditResultAgainEvery5s() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuditDetailActivity.class)
                .putExtra("batchId", "B7");
        AuditDetailActivity activity = Robolectric.buildActivity(AuditDetailActivity.class, intent).setup().get();
        List<String> asked = new ArrayList<>();
        // The view model is replaced after setup, so the timer has to read the field on each tick
        // to reach the replacement.
        activity.viewModel = new AuditDetailViewModel() {
            @Override
            public void loadCreditApply(String applyId) {
                asked.add(applyId);
            }
        };
        // At 4.9 s nothing has been asked; by 5.1 s the first request has gone out with the
        // batchId from the intent, and another 5 s brings the second.
        clock(4900);
        assertEquals(List.of(), asked);
        clock(200);
        assertEquals(List.of("B7"), asked);
        clock(5000);
        assertEquals(List.of("B7", "B7"), asked);
    }
}
