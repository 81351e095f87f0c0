package com.cynelin.photorecovery.ui.activity;

import android.os.Bundle;

import app.ui.editor.PhotoEditorFragment;

import com.cynelin.photorecovery.R;

import h.a.a.g_2;

public final class PhotoEditorActivity extends g_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_editor);
        // Only a fresh start creates the fragment. On recreation the restored fragment keeps its
        // own arguments.
        if (a(PhotoEditorFragment.class) == null) {
            // Returns null when the caller did not pass IMAGE_URL. The fragment then receives
            // null.
            String imagePath = getIntent().getStringExtra("IMAGE_URL");
            a(R.id.main_content, PhotoEditorFragment.newInstance(imagePath));
        }
    }
}
