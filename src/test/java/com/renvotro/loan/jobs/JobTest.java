package com.renvotro.loan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import app.network.RetrofitProvider;
import apphost.Device;
import com.renvotro.loan.ui.launch.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import stubserver.LoanServer;

/**
 * Base of the job tests: the app runs from its launcher on the stand-in device against one
 * stand-in backend for the whole run (the app keeps its Retrofit client, and so the base URL, once made).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected static LoanServer server;
    private static int phones;

    protected Device device;

    @BeforeClass
    public static void startBackend() {
        if (server == null) {
            server = LoanServer.start(0);
            System.setProperty("loan.api.base", server.baseUrl());
        }
    }

    @Before
    public void newDevice() {
        device = new Device(System.out);
    }

    /**
     * Requests and timers still under way belong to this test's app: none may answer into the next
     * test (a countdown left ticking would stop the next test's, as RxTimer keeps one shared handle).
     */
    @After
    public void cancelRequests() throws InterruptedException {
        Schedulers.shutdown();
        Schedulers.start();
        OkHttpClient client = RetrofitProvider.okHttpClient;
        if (client == null) {
            return;
        }
        client.dispatcher().cancelAll();
        for (int i = 0; i < 200 && client.dispatcher().runningCallsCount() > 0; i++) {
            Thread.sleep(10);
        }
    }

    /** A phone number no other test has used, so each test starts as a new user. */
    protected static String newPhone() {
        return String.format("1390000%04d", ++phones);
    }

    protected void assertScreen(Class<? extends Activity> expected) {
        Activity top = device.top();
        assertNotNull("no activity on top", top);
        assertEquals(expected, top.getClass());
    }

    /** Launch, agree to the terms and log in with the SMS code the backend sent: ends on the main tabs. */
    protected void loginNewUser(String phone) {
        device.launch();
        device.tap("stv_agree");
        device.type("et_phone", phone);
        device.tap("tv_code");
        device.settle(500);
        device.type("et_code", server.lastCode(phone));
        device.tap("shape_check_box");
        device.tap("stv_login");
        device.settle(1000);
        assertScreen(MainActivity.class);
    }
}
