package apphost;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import stubserver.LoanServer;

/**
 * Starts the stand-in backend on 127.0.0.1, points the app at it (system property
 * loan.api.base) and runs the app in Robolectric through {@link AppSession}.
 * Usage: bash stubs/start [port]
 */
public final class AppHost {
    private AppHost() {
    }

    public static void main(String[] args) {
        LoanServer server = LoanServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.setProperty("loan.api.base", server.baseUrl());
        System.out.println("[host] backend at " + server.baseUrl());
        Result result = new JUnitCore().run(AppSession.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("[host] " + failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
