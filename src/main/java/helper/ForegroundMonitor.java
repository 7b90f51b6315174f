/*
 * Watches one activity at a time through application-wide lifecycle callbacks and tells listeners
 * when it stops without finishing (background) and when it starts again afterwards (foreground).
 * All state is static: attach detaches the previous activity and registers the callbacks, each
 * callback compares the activity against the attached one, and detach unregisters them and clears
 * the listeners.
 */
package helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells listeners when the attached activity goes to the background (it stops) and when it comes
 * back (it starts again after that).
 */
public class ForegroundMonitor {

    public interface ForegroundListener {
        void onBackground();

        void onForeground();
    }

    /**
     * Cleared on every real detach, including the one attach performs for a previous activity, so
     * listeners have to be added after attach.
     */
    public static final List<ForegroundListener> listeners = new ArrayList<>();

    public static Activity attached;

    /**
     * Set only by a stop that was not a finish, so the first start after attach fires no
     * onForeground.
     */
    public static boolean inBackground;

    public static final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            if (activity == attached && inBackground) {
                inBackground = false;
                // A copy is iterated so a listener may add listeners or detach during the callback
                // without a ConcurrentModificationException.
                for (ForegroundListener listener : new ArrayList<>(listeners)) {
                    listener.onForeground();
                }
            }
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            // A stop while finishing means the activity is closing rather than going to the
            // background, so no event fires.
            if (activity == attached && !activity.isFinishing()) {
                inBackground = true;
                for (ForegroundListener listener : new ArrayList<>(listeners)) {
                    listener.onBackground();
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    };

    /**
     * Starts watching the activity.
     */
    public static void attach(Activity activity) {
        // detach ignores null, so the first attach skips this; otherwise the callbacks are
        // unregistered before being registered again, keeping a single registration.
        detach(attached);
        attached = activity;
        inBackground = false;
        activity.getApplication().registerActivityLifecycleCallbacks(callbacks);
    }

    /**
     * Stops watching the activity and drops the listeners.
     */
    public static void detach(Activity activity) {
        // A different activity, or null, is ignored, leaving the attached one and its listeners in
        // place.
        if (activity != null && activity == attached) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(callbacks);
            attached = null;
            listeners.clear();
        }
    }

    public static void addListener(ForegroundListener listener) {
        listeners.add(listener);
    }
}
