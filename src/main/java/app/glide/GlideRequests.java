package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that hands out {@link GlideRequest} builders and {@link GlideOptions}.
 */
public class GlideRequests extends RequestManager {

  public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /** Wraps the given default options in {@link GlideOptions} if they are not already. */
  @Override
  protected void setRequestOptions(RequestOptions defaultOptions) {
    // Default options are always stored as GlideOptions, so builders derived from them return that
    // type.
    if (!(defaultOptions instanceof GlideOptions)) {
      defaultOptions = new GlideOptions().apply(defaultOptions);
    }
    super.setRequestOptions(defaultOptions);
  }

  /**
   * Get a request builder for the given type.
   *
   * @param resourceClass The type for which to return a request builder.
   */
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
    // Every builder shares this manager and its context, so requests follow the manager's
    // lifecycle.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  /**
   * Get a request builder for Drawable types.
   */
  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest) as(Drawable.class);
  }

  /**
   * Get a request builder for Bitmap types.
   */
  @Override
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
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
    return (GlideRequest) asDrawable().load(string);
  }

  /**
   * Get a request builder that loads the given model as a Drawable.
   *
   * @param string The model to load.
   * @return A request builder to load a Drawable.
   */
  @Override
  public GlideRequest<Drawable> load(String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }
}
