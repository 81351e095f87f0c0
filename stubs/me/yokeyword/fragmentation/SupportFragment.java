// Stand-in for the Fragmentation library's SupportFragment (no registry serves it):
// a fragment that can start another screen in its container and pop back, written from this app's callers.
package me.yokeyword.fragmentation;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class SupportFragment extends Fragment {

    protected FragmentActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = requireActivity();
    }

    /** Adds the fragment to this fragment's container, on the back stack, hiding this one. */
    public void start(SupportFragment fragment) {
        String tag = fragment.getClass().getName();
        requireFragmentManager().beginTransaction()
                .hide(this)
                .add(getId(), fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /** Pops the back stack. */
    public void pop() {
        requireFragmentManager().popBackStack();
    }

    /** Return true to consume the back press; by default the activity handles it. */
    public boolean onBackPressedSupport() {
        return false;
    }
}
