/*
 * Inflates every view-binding class in the binding package under Robolectric and collects each
 * failure instead of stopping at the first, so one run reports all broken layouts. bindingClasses
 * lists the compiled Binding classes, layoutOf turns a class name into its layout id, and has
 * finds which static inflate or bind method a class offers. The test also demands more than 100
 * successes, so a scan that finds nothing cannot pass.
 */
package com.renvotro.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.renvotro.loan.databinding.ActivityBaseBinding;
import com.yongxinhua.charlies.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/** Every binding class inflates its layout (its ids are there, of the classes it casts to). */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (Class<?> cls : bindingClasses()) {
            ViewGroup parent = new FrameLayout(activity);
            try {
                Object binding;
                // Data-binding classes go through DataBindingUtil with their layout id; the object
                // it returns may be a generated subclass, which the isInstance check below still
                // accepts.
                if (ViewDataBinding.class.isAssignableFrom(cls)) {
                    binding = DataBindingUtil.inflate(inflater, layoutOf(cls), parent, false);
                } else if (has(cls, "inflate", LayoutInflater.class, ViewGroup.class, boolean.class)) {
                    binding = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, parent, false);
                } else if (has(cls, "inflate", LayoutInflater.class, ViewGroup.class)) {
                    // a <merge> layout: it needs its parent
                    binding = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                } else {
                    // A class with neither inflate overload is bound to a view inflated by hand
                    // from its layout.
                    binding = cls.getMethod("bind", View.class)
                            .invoke(null, inflater.inflate(layoutOf(cls), parent, false));
                }
                assertTrue(cls.getSimpleName(), cls.isInstance(binding));
                inflated++;
            } catch (InvocationTargetException e) {
                // Reflection wraps whatever the binding threw, so the cause is the exception worth
                // reporting.
                failures.add(cls.getSimpleName() + ": " + e.getCause());
            } catch (Exception | AssertionError e) {
                failures.add(cls.getSimpleName() + ": " + e);
            }
        }
        // The failure message lists every failure, one per line.
        assertEquals(String.join("\n", failures), 0, failures.size());
        assertTrue("binding classes found: " + inflated, inflated > 100);
    }

    /** The binding classes of the app (not the data-binding *Impl classes the mapper builds). */
    private static List<Class<?>> bindingClasses() throws Exception {
        // The package is located through one known binding class and read as a directory on the
        // classpath, which needs the classes to exist as separate files.
        String pkg = ActivityBaseBinding.class.getPackage().getName();
        File dir = new File(ClassLoader.getSystemClassLoader().getResource(pkg.replace('.', '/')).toURI());
        TreeSet<String> names = new TreeSet<>();
        for (String file : dir.list()) {
            // Names such as FooBindingImpl.class or FooBinding$1.class do not end in Binding.class
            // and are skipped; the TreeSet sorts the names and drops duplicates.
            if (file.endsWith("Binding.class")) {
                names.add(file.substring(0, file.length() - ".class".length()));
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            Class<?> cls = Class.forName(pkg + "." + name);
            // A class named like a binding that does not implement ViewBinding is left out.
            if (ViewBinding.class.isAssignableFrom(cls)) {
                classes.add(cls);
            }
        }
        return classes;
    }

    /** ActivityBorrowMoneyBinding -> R.layout.activity_borrow_money */
    private static int layoutOf(Class<?> cls) throws Exception {
        // For ActivityBorrowMoneyBinding, the suffix is dropped, an underscore goes between each
        // lowercase letter or digit and the capital after it, giving Activity_Borrow_Money, and
        // lowercasing then gives activity_borrow_money.
        String name = cls.getSimpleName().replaceAll("Binding$", "")
                .replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
        // A missing layout field throws NoSuchFieldException, which the test records as that
        // class's failure.
        return R.layout.class.getField(name).getInt(null);
    }

    private static boolean has(Class<?> cls, String name, Class<?>... params) {
        try {
            Method method = cls.getMethod(name, params);
            // Only a static method counts, since the test invokes it with a null receiver.
            return Modifier.isStatic(method.getModifiers());
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
