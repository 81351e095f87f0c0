package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import c.d.a.d.i_2;
import c.d.a.g.f_2;
import c.d.a.m;
import c.d.a.o;

/**
 * Request manager that hands out {@link GlideRequest} builders and {@link GlideOptions}.
 */
public class GlideRequests extends o {

  public GlideRequests(c.d.a.e_2 glide, i_2 lifecycle, c.d.a.d.o treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /** Wraps the given default options in {@link GlideOptions} if they are not already. */
  @Override
  public void a(f_2 defaultOptions) {
    // Default options are always stored as GlideOptions, so builders derived from them return that
    // type.
    if (!(defaultOptions instanceof GlideOptions)) {
      defaultOptions = new GlideOptions().a(defaultOptions);
    }
    super.a(defaultOptions);
  }

  /**
   * Get a request builder for the given type.
   *
   * @param resourceClass The type for which to return a request builder.
   */
  @Override
  public m a(Class resourceClass) {
    // Every builder shares this manager and its context, so requests follow the manager's
    // lifecycle.
    return new GlideRequest<>(b, this, resourceClass, c_4);
  }

  /**
   * Get a request builder for Drawable types.
   */
  @Override
  public m b() {
    return (GlideRequest) a(Drawable.class);
  }

  /**
   * Get a request builder for Bitmap types.
   */
  @Override
  public m a() {
    // The Bitmap builder has the manager's shared default options applied on top of the plain
    // builder.
    return (GlideRequest) a(Bitmap.class).a_6(o.a);
  }

  /**
   * Get a request builder that loads the given model as a Drawable.
   *
   * @param string The model to load.
   * @return A request builder to load a Drawable.
   */
  public GlideRequest<Drawable> asDrawable(String string) {
    // Same result as the overridden single-string model method below; both start from a Drawable
    // builder.
    return (GlideRequest) b().a(string);
  }

  /**
   * Get a request builder that loads the given model as a Drawable.
   *
   * @param string The model to load.
   * @return A request builder to load a Drawable.
   */
  @Override
  public m a(String string) {
    return (GlideRequest) b().a(string);
  }
}
