/*
 * Kotlin two-argument dialog callback for the settings screen that receives a chosen File, shows
 * its absolute path and saves that path as the RECOVERY_FOLDER setting.
 */
package app.listener;

import android.widget.TextView;

import app.ui.ids.ViewIds;
import app.glide.SettingsStore;

import app.util.Extensions;

import com.cynelin.photorecovery.ui.activity.SettingActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RecoveryPathListener extends Lambda implements Function2 {
    public final SettingActivity activity;

    public RecoveryPathListener(SettingActivity activity) {
        // The value 2 is the arity that the Function2 contract expects.
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object dialog, Object selected) {
        // Only the second argument is used, and it must be a File; the dialog argument is ignored.
        File file = (File) selected;
        TextView recoveryPath = (TextView) activity.findCachedView(ViewIds.recoveryPath);
        recoveryPath.setText(file.getAbsolutePath());
        Extensions.put(new SettingsStore(activity).preferences, "RECOVERY_FOLDER", file.getAbsolutePath());
        return Unit.INSTANCE;
    }
}
