// Stand-in for the Fragmentation library's SupportActivity (no registry serves it):
// screen navigation by fragments, written from this app's callers.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class SupportActivity extends AppCompatActivity {

    /** The fragment of that class in the support fragment manager, or null. */
    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragmentClass.isInstance(fragment)) {
                return fragmentClass.cast(fragment);
            }
        }
        return null;
    }

    /** Adds the fragment to the container, on the back stack, and runs the transaction now. */
    public void loadRootFragment(int containerId, SupportFragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        String tag = fragment.getClass().getName();
        manager.beginTransaction()
                .add(containerId, fragment, tag)
                .addToBackStack(tag)
                .commit();
        manager.executePendingTransactions();
    }

    /** Offers the press to the top fragment first, then to {@link #onBackPressedSupport()}. */
    @Override
    public void onBackPressed() {
        SupportFragment top = topFragment();
        if (top != null && top.onBackPressedSupport()) {
            return;
        }
        onBackPressedSupport();
    }

    /** Pops the top fragment when the back stack holds more than one entry, else finishes. */
    public void onBackPressedSupport() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    /** The last added SupportFragment that is added and not hidden, or null. */
    private SupportFragment topFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SupportFragment && fragment.isAdded() && !fragment.isHidden()) {
                return (SupportFragment) fragment;
            }
        }
        return null;
    }
}
