/*
 * Opens a PhotoEditorFragment for the image path passed in the launching intent's "IMAGE_URL"
 * extra, and finishes itself when onEditorClick is called.
 */
package com.cynelin.photorecovery.ui.activity;

import android.os.Bundle;

import app.ui.editor.PhotoEditorFragment;

import com.cynelin.photorecovery.R;

import me.yokeyword.fragmentation.SupportActivity;

public final class PhotoEditorActivity extends SupportActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_editor);
        // Only the first creation reads the extra, because after recreation the restored fragment
        // is found and kept. A missing extra makes getStringExtra return null, which is passed on
        // to newInstance.
        if (findFragment(PhotoEditorFragment.class) == null) {
            String imagePath = getIntent().getStringExtra("IMAGE_URL");
            loadRootFragment(R.id.main_content, PhotoEditorFragment.newInstance(imagePath));
        }
    }

    /**
     * The editor toolbar's back arrow closes the editor.
     */
    public final void onEditorClick() {
        finish();
    }
}
