package c.d.a;

import android.content.Context;
import android.util.Log;

import com.cynelin.photorecovery.util.GlideLoader;

/**
 * Glide module that forwards its configuration to {@link GlideLoader}.
 */
public final class b_2 extends a_2 {
  /**
   * All configuration calls are delegated to this single loader instance.
   */
  public final GlideLoader a;

  public b_2() {
    a = new GlideLoader();

    // Logging only happens when the Glide tag is enabled at debug level.
    if (Log.isLoggable("Glide", Log.DEBUG)) {
      Log.d("Glide", "Discovered AppGlideModule from annotation: com.cynelin.photorecovery.util.GlideLoader");
    }
  }

  @Override
  public void a(
      Context context, e_2 glide, k registry) {
    a.a(context, glide, registry);
  }

  @Override
  public void a(
      Context context, f_2 builder) {
    a.a(context, builder);
  }

  @Override
  public boolean a() {
    return a.a();
  }
}
