/*
 * Serves ViewPager2 pages from a caller-supplied fragment list, returning the fragment at each
 * position and the list size as the page count.
 */
package com.renvotro.loan.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2Adapter extends FragmentStateAdapter{

    public List<Fragment> fragments = new ArrayList<>();

    public ViewPager2Adapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fgs) {
        super(fragmentActivity);
        // Keeps the caller's list itself, not a copy, replacing the empty initial list.
        this.fragments = fgs;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
