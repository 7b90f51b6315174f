/*
 * Keeps a process-wide record of the app's live activities by registering for lifecycle callbacks
 * once init receives the Application; before init nothing is recorded and the finish methods close
 * nothing. Created activities go into a map keyed by class name plus hash. The top and resumed
 * activities are tracked separately. Listeners are told about app-level changes: a create into an
 * empty map, a return to the foreground, a stop with nothing resumed, and the map emptying on
 * destroy.
 */
package app.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.ArrayList;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Built lazily with double-checked locking; volatile keeps other threads from seeing a
     * half-built instance.
     */
    public static volatile ActivityTracker instance;

    public static ActivityTracker getInstance() {
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                if (instance == null) {
                    instance = new ActivityTracker();
                }
            }
        }
        return instance;
    }

    public Application application;

    /**
     * Keyed by getObjectKey, so two live instances of one class get separate entries.
     */
    public final ArrayMap<String, Activity> activities = new ArrayMap<>();

    public final ArrayList<ActivityListener> listeners = new ArrayList<>();

    public Activity topActivity;

    public Activity resumedActivity;


    /**
     * 销毁指定页面
     */
    public void finishActivity(Class<? extends Activity> cls) {
        if (cls == null) {
            return;
        }
        // Loops over a copy of the keys because the body removes entries. Only the first
        // unfinished match is finished; the break leaves any other instance of that class open.
        for (String key : activities.keySet().toArray(new String[0])) {
            Activity activity = activities.get(key);
            if (activity != null && !activity.isFinishing()) {
                if (activity.getClass().equals(cls)) {
                    activity.finish();
                    activities.remove(key);
                    break;
                }
            }
        }
    }


    /**
     * 销毁除指定activity之外的其他页面
     */
    @SafeVarargs
    public final void finishActivitiesExcept(Class<? extends Activity>... cls) {
        // An empty or null class list spares nothing, which is how finishAllActivities closes
        // every tracked activity.
        for (String key : activities.keySet().toArray(new String[0])) {
            Activity activity = activities.get(key);
            if (activity == null || activity.isFinishing()) {
                continue;
            }

            boolean shouldFinish = true;
            if (cls != null) {
                for (Class<? extends Activity> aClass : cls) {
                    if (activity.getClass().equals(aClass)) {
                        shouldFinish = false;
                    }
                }
            }

            if (shouldFinish) {
                activity.finish();
                activities.remove(key);
            }
        }
    }


    public void init(@NonNull Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // 如果为空，则代表项目的所有页面被回收了，然后又创建了，这里对这种情况进行回调
        if (activities.size() == 0) {
            for (ActivityListener listener : listeners) {
                listener.onCreated(activity);
            }
        }
        activities.put(getObjectKey(activity), activity);

        topActivity = activity;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Fires only when the top activity resumes while nothing else is resumed. Example: with A
        // shown, going home stops A and clears resumedActivity, so A resuming fires the listeners.
        // Opening B from A does not fire them, because A is still the resumed activity when B
        // resumes.
        if (topActivity == activity && resumedActivity == null) {
            for (ActivityListener listener : listeners) {
                listener.onResumed(activity);
            }
        }
        topActivity = activity;
        resumedActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Clears the field only if the stopped activity was the last one resumed. When B covers A,
        // A stops after B has resumed, so resumedActivity stays B and no listener runs.
        if (resumedActivity == activity) {
            resumedActivity = null;
        }
        if (resumedActivity == null) {
            for (ActivityListener listener : listeners) {
                listener.onStopped(activity);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activities.remove(getObjectKey(activity));
        if (topActivity == activity) {
            topActivity = null;
        }

        // 如果所有页面被回收了，则回调这个事件
        if (activities.size() == 0) {
            for (ActivityListener listener : listeners) {
                listener.onDestroyed(activity);
            }
        }
    }

    public static String getObjectKey(Object object) {
        // For a hashCode of 255, the key is the class name followed by ff.
        return object.getClass().getName() + Integer.toHexString(object.hashCode());
    }

    /**
     * 获取当前的 Application 对象
     */
    public Application getApplication() {
        return application;
    }

    /**
     * 当前是否处于前台
     */
    public boolean isInForeground() {
        return getResumedActivity() != null;
    }

    public void addListener(ActivityListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ActivityListener listener) {
        listeners.remove(listener);
    }

    @Nullable
    public Activity getResumedActivity() {
        return resumedActivity;
    }

    @Nullable
    public Activity getTopActivity() {
        return topActivity;
    }

    public void finishAllActivities() {
        finishActivitiesExcept();
    }

    public interface ActivityListener {
        void onResumed(Activity activity);

        void onCreated(Activity activity);

        void onStopped(Activity activity);

        void onDestroyed(Activity activity);
    }
}
