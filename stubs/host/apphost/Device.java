/*
 * Runs the app's activities inside Robolectric the way a device would. launch() finds the launcher
 * activity and starts it. start() keeps a stack of activity controllers, and settle() advances the
 * main looper in 25 ms steps. Between those steps, pump() starts the activities the app asked for,
 * removes the ones it finished and prints new toasts. tap, touch, type and back act on views that
 * find() locates through roots(), and screen() prints those same views as text.
 */
package apphost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.List;

/**
 * Stand-in for the phone the app runs on, inside Robolectric (the app's host here). It does the
 * device's part and no more: launches the manifest's launcher activity, starts the activities the app
 * asks for, hands results back, finishes what the app finishes, lets time and the main looper run,
 * and shows the screen (the activity or popup on top, its visible texts and view ids) and toasts.
 */
public class Device {
    private static final long STEP_MS = 25;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();
    private final PrintStream out;
    private int toastsSeen;
    private String lastToast;

    public Device(PrintStream out) {
        this.out = out;
        toastsSeen = ShadowToast.shownToastCount();
    }

    /** Starts the launcher activity the manifest names, as the home screen does. */
    public Device launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Every permission in the manifest is granted up front with no prompt. On Android,
        // dangerous permissions wait for the user's answer at run time.
        grantManifestPermissions(app);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL);
        if (found.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        main.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
        start(main);
        settle(300);
        return this;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    public List<Activity> activities() {
        List<Activity> list = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack) {
            list.add(c.get());
        }
        return list;
    }

    public String lastToast() {
        return lastToast;
    }

    /**
     * Lets the app run for the given time: its clock moves on by all of it, step by step (main looper
     * tasks, timers), and at least as much real time passes (network answers), however busy the machine.
     */
    public void settle(long millis) {
        long start = System.currentTimeMillis();
        for (long done = 0; done < millis; done += STEP_MS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(STEP_MS, millis - done)));
            pump();
            long ahead = start + done + STEP_MS - System.currentTimeMillis();
            try {
                Thread.sleep(Math.max(ahead, 1));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        pump();
    }

    /** Waits until a view with this id or text shows, up to the given time. */
    public View await(String target, long millis) {
        long end = System.currentTimeMillis() + millis;
        View view;
        while ((view = find(target)) == null && System.currentTimeMillis() < end) {
            settle(100);
        }
        return view;
    }

    public void tap(String target) {
        tap(find(target), target);
    }

    /** Taps the n-th shown view (from 1, in the order {@link #find} looks) with this id name. */
    public void tap(String id, int n) {
        List<View> found = new ArrayList<>();
        for (View root : roots()) {
            findAllById(root, id, found);
        }
        tap(n >= 1 && n <= found.size() ? found.get(n - 1) : null, id + " " + n);
    }

    private void tap(View view, String target) {
        if (view == null) {
            throw new IllegalArgumentException("nothing to tap: " + target);
        }
        ClickableSpan span = spanAt(view, target);
        if (span != null) {
            span.onClick(view);
        } else {
            View clickable = view;
            while (!clickable.isClickable() && clickable.getParent() instanceof View) {
                clickable = (View) clickable.getParent();
            }
            clickable = clickable.isClickable() ? clickable : view;
            if (!clickable.isEnabled()) {
                out.println("[device] disabled: " + target);
            } else {
                clickable.performClick();
            }
        }
        settle(300);
    }

    /** A touch, down then up, at this share of the view's width, half way down (a ruler picks its value so). */
    public void touch(String target, float share) {
        View view = find(target);
        if (view == null) {
            throw new IllegalArgumentException("nothing to touch: " + target);
        }
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() * share, view.getHeight() / 2f, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        settle(300);
    }

    public void type(String target, String text) {
        View view = find(target);
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException("no field: " + target);
        }
        EditText field = (EditText) view;
        field.requestFocus();
        field.setText(text);
        field.setSelection(field.getText().length());
        settle(100);
    }

    /** The back key, as the device sends it: down, then up. */
    public void back() {
        Activity activity = top();
        if (activity != null) {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle(300);
    }

    /** A view with this id name, or else a shown view whose text equals (then contains) it; popups first, then the screen top down. */
    public View find(String target) {
        for (View root : roots()) {
            View byId = findById(root, target);
            if (byId != null) {
                return byId;
            }
        }
        for (boolean exact : new boolean[]{true, false}) {
            for (View root : roots()) {
                View byText = findByText(root, target, exact);
                if (byText != null) {
                    return byText;
                }
            }
        }
        return null;
    }

    /** The screen as text: the window on top first, one line a shown view with an id or a text. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity activity = top();
        sb.append("== ").append(activity == null ? "(no activity)" : activity.getClass().getSimpleName()).append('\n');
        List<View> roots = roots();
        for (int i = 0; i < roots.size(); i++) {
            if (i > 0) {
                sb.append("-- popup\n");
            }
            dump(roots.get(i), 1, sb);
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------------------------------------

    /** The person holding the device allows what the app's manifest asks for. */
    private static void grantManifestPermissions(Application app) {
        try {
            String[] requested = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (requested != null) {
                shadowOf(app).grantPermissions(requested);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void start(Intent intent) {
        int flags = intent.getFlags();
        // Here FLAG_ACTIVITY_CLEAR_TASK empties the stack on its own. Android honours it only
        // together with FLAG_ACTIVITY_NEW_TASK. This method reads no other flags and no manifest
        // launch modes, so every other start pushes a new instance.
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                destroy(stack.remove(stack.size() - 1));
            }
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && intent.getComponent() != null) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass().getName().equals(intent.getComponent().getClassName())) {
                    while (stack.size() > i) {
                        destroy(stack.remove(stack.size() - 1));
                    }
                    break;
                }
            }
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null && !stopped.contains(below)) {
            below.pause();
        }
        Class<? extends Activity> cls = activityClass(intent);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.add(controller);
        controller.setup();
        if (below != null && !stopped.contains(below)) {
            below.stop();
            stopped.add(below);
        }
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> activityClass(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                throw new IllegalStateException("no activity for " + intent);
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        try {
            return (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands on started activities, finishes finished ones, prints new toasts. */
    private void pump() {
        Application app = RuntimeEnvironment.getApplication();
        boolean changed = true;
        while (changed) {
            changed = false;
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                // An intent without a component starts here only if it resolves within the app and
                // has no action. Any other is just printed and goes nowhere, where Android would
                // hand it to whichever app resolves it.
                if (next.getComponent() != null || isOwn(next)) {
                    start(next);
                } else {
                    out.println("[device] outside app: " + next);
                }
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing() || c.get().isDestroyed()) {
                    stack.remove(i);
                    Activity finished = c.get();
                    destroy(c);
                    // A result is handed back only when the finished activity was on top, and only
                    // to the activity directly below it, which is then restarted. Android delivers
                    // a result to the activity that asked for it, wherever that activity sits in
                    // the stack.
                    if (i > 0 && i == stack.size()) {
                        Activity parent = stack.get(i - 1).get();
                        deliverResult(parent, finished);
                        if (stopped.remove(stack.get(i - 1))) {
                            stack.get(i - 1).restart().resume();
                        }
                    }
                    changed = true;
                }
            }
        }
        int count = ShadowToast.shownToastCount();
        if (count != toastsSeen) {
            toastsSeen = count;
            lastToast = ShadowToast.getTextOfLatestToast();
            out.println("[toast] " + lastToast);
        }
    }

    private boolean isOwn(Intent intent) {
        return RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0) != null
                && intent.getAction() == null;
    }

    private void deliverResult(Activity parent, Activity finished) {
        Intent request = finished.getIntent();
        try {
            shadowOf(parent).receiveResult(request, shadowOf(finished).getResultCode(),
                    shadowOf(finished).getResultIntent());
        } catch (RuntimeException notForResult) {
            // started without a request code: nothing to hand back
        }
    }

    private void destroy(ActivityController<? extends Activity> c) {
        if (c.get().isDestroyed()) {
            return;
        }
        if (!stopped.remove(c)) {
            c.pause().stop();
        }
        c.destroy();
    }

    private List<View> roots() {
        // Only shown dialogs and the top activity's window make up the screen. Other windows a
        // real device would show, such as a PopupWindow, are never searched, tapped or printed.
        List<View> roots = new ArrayList<>();
        Activity activity = top();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null
                    && (activity == null || dialog.getOwnerActivity() == null || dialog.getOwnerActivity() == activity)) {
                roots.add(0, dialog.getWindow().getDecorView());
            }
        }
        if (activity != null) {
            roots.add(activity.getWindow().getDecorView());
        }
        return roots;
    }

    private View findById(View view, String name) {
        if (!view.isShown()) {
            return null;
        }
        if (name.equals(idName(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (View child : searchOrder((ViewGroup) view)) {
                View found = findById(child, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void findAllById(View view, String name, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        if (name.equals(idName(view))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (View child : searchOrder((ViewGroup) view)) {
                findAllById(child, name, found);
            }
        }
    }

    /** Popups first, the one shown last before the others; then the screen from top to bottom. */
    private static List<View> searchOrder(ViewGroup group) {
        List<View> order = new ArrayList<>();
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            if (group.getChildAt(i) instanceof BasePopupView) {
                order.add(group.getChildAt(i));
            }
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            if (!(group.getChildAt(i) instanceof BasePopupView)) {
                order.add(group.getChildAt(i));
            }
        }
        return order;
    }

    private View findByText(View view, String text, boolean exact) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            if (exact ? shown.equals(text) : shown.contains(text)) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (View child : searchOrder((ViewGroup) view)) {
                View found = findByText(child, text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private ClickableSpan spanAt(View view, String target) {
        if (!(view instanceof TextView) || !(((TextView) view).getText() instanceof Spanned)) {
            return null;
        }
        Spanned text = (Spanned) ((TextView) view).getText();
        int at = text.toString().indexOf(target);
        ClickableSpan[] spans = text.getSpans(Math.max(at, 0), Math.max(at, 0) + Math.max(target.length(), 1),
                ClickableSpan.class);
        if (at < 0) {
            return null;
        }
        return spans.length > 0 ? spans[0] : null;
    }

    private void dump(View view, int depth, StringBuilder sb) {
        if (!view.isShown()) {
            return;
        }
        String id = idName(view);
        String text = null;
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            text = field.getText().length() > 0 ? field.getText().toString()
                    : field.getHint() == null ? "" : "(" + field.getHint() + ")";
        } else if (view instanceof TextView) {
            text = ((TextView) view).getText().toString();
        }
        if (view instanceof BasePopupView) {
            sb.append("  ".repeat(depth)).append("-- popup ").append(view.getClass().getSimpleName()).append('\n');
        }
        boolean worth = (id != null && !id.startsWith("android:")) || (text != null && !text.isEmpty());
        if (worth) {
            sb.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
            if (id != null) {
                sb.append(" #").append(id);
            }
            if (text != null && !text.isEmpty()) {
                sb.append(" \"").append(text.replace('\n', ' ')).append('"');
            }
            if (view.isClickable() && !(view instanceof EditText)) {
                sb.append(" [tap]");
            }
            sb.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), worth ? depth + 1 : depth, sb);
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            String pkg = view.getResources().getResourcePackageName(view.getId());
            String name = view.getResources().getResourceEntryName(view.getId());
            return "android".equals(pkg) ? "android:" + name : name;
        } catch (RuntimeException notAResource) {
            return null;
        }
    }
}
