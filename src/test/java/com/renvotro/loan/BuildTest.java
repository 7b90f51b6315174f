/*
 * Checks two app behaviours under Robolectric: the base activity layout inflates with its title
 * bar, and the update check compares version strings part by part as numbers.
 */
package com.renvotro.loan;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import app.common.AppInfoUtils;
import com.renvotro.loan.databinding.ActivityBaseBinding;
import com.yongxinhua.charlies.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void baseLayoutInflatesWithTitleBar() {
        // The layout is inflated in a context themed with AppTheme, so the theme attributes that
        // the layout and its title bar read can resolve.
        ContextThemeWrapper context = new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ActivityBaseBinding binding = ActivityBaseBinding.inflate(LayoutInflater.from(context));
        binding.titleBar.setTitle("身份认证");
        assertEquals("身份认证", binding.titleBar.binding.tvTitle.getText().toString());
        // No attribute set: the styleable defaults hide the line and show the back image.
        assertEquals(View.INVISIBLE, binding.titleBar.binding.viewLine.getVisibility());
        assertEquals(View.VISIBLE, binding.titleBar.binding.ivBack.getVisibility());
    }

    @Test
    public void updateCheckComparesVersionsNumerically() {
        // 1.2.10 is newer than 1.2.9 as numbers, though it sorts lower as text; 1.2.0 equals 1.2,
        // so a missing part counts as zero; and 1.0.9 is older than 1.1.
        assertEquals(1, Integer.signum(AppInfoUtils.compareVersions("1.2.10", "1.2.9")));
        assertEquals(0, AppInfoUtils.compareVersions("1.2.0", "1.2"));
        assertEquals(-1, Integer.signum(AppInfoUtils.compareVersions("1.0.9", "1.1")));
    }
}
