package com.galrilin.recoveryphotovideocontactsnew.manager.data;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves a fixed list of fragment instances and their tab titles, indexed by the same position.
 */
public class TabsPagerAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabsPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    public void addFragment(Fragment fragment, String title) {
        // Both lists must grow together so getTitle(i) always names the fragment at
        // createFragment(i).
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment createFragment(int position) {
        // This returns a new instance of the stored fragment's class with a copy of its arguments,
        // so that each time this position is created it gets a fragment with fresh state.
        Fragment stored = fragments.get(position);
        try {
            Fragment fresh = stored.getClass().getDeclaredConstructor().newInstance();
            if (stored.getArguments() != null) {
                fresh.setArguments(new Bundle(stored.getArguments()));
            }
            return fresh;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    public String getTitle(int position) {
        return titles.get(position);
    }
}
