/*
 * Chains request options while keeping the GlideOptions type: each method forwards to the matching
 * RequestOptions method and casts the result back, so a chain such as new
 * GlideOptions().placeholder(id).override(w, h) stays a GlideOptions. No state is added, since all
 * settings live in the inherited options. GlideRequests uses apply on a fresh instance to turn
 * plain default options into this type.
 */
package app.glide;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose builder methods return this type.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
  /**
   * autoClone locks these options, and later builder calls then work on a copy instead of failing;
   * the cast holds because that copy comes from clone, which keeps the runtime class.
   */
  @Override
  public GlideOptions autoClone() {
    return (GlideOptions) super.autoClone();
  }

  @Override
  public GlideOptions error(int size) {
    return (GlideOptions)
        super.error(size);
  }

  @Override
  public GlideOptions fallback(int resourceId) {
    return (GlideOptions)
        super.fallback(resourceId);
  }

  @Override
  public GlideOptions override(int width, int height) {
    return (GlideOptions)
        super.override(width, height);
  }

  @Override
  public GlideOptions decode(Class<?> transcodeClass) {
    return (GlideOptions) super.decode(transcodeClass);
  }

  @Override
  public GlideOptions useAnimationPool(boolean expires) {
    return (GlideOptions) super.useAnimationPool(expires);
  }

  /**
   * After lock, a further builder call throws IllegalStateException unless autoClone was enabled,
   * so lock only once every setting is in place.
   */
  @Override
  public GlideOptions lock() {
    return (GlideOptions) super.lock();
  }

  @Override
  public GlideOptions optionalCenterCrop() {
    return (GlideOptions) super.optionalCenterCrop();
  }

  @Override
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @Override
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  /**
   * The cast holds because the base clone keeps the runtime class GlideOptions.
   */
  @Override
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }

  @Override
  public GlideOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
    return (GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
  }

  @Override
  public GlideOptions downsample(DownsampleStrategy downsampleStrategy) {
    return (GlideOptions) super.downsample(downsampleStrategy);
  }

  @Override
  public GlideOptions placeholder(int resourceId) {
    return (GlideOptions) super.placeholder(resourceId);
  }

  @Override
  public GlideOptions priority(Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @Override
  public GlideOptions set(Option option, Object value) {
    return (GlideOptions) super.set(option, value);
  }

  @Override
  public GlideOptions signature(Key signature) {
    return (GlideOptions) super.signature(signature);
  }

  @Override
  public GlideOptions sizeMultiplier(float sizeMultiplier) {
    return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  public GlideOptions skipMemoryCache(boolean skipMemoryCache) {
    return (GlideOptions) super.skipMemoryCache(skipMemoryCache);
  }

  @Override
  public GlideOptions transform(Transformation transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  /**
   * Copies the settings made in other over those already here; GlideRequests relies on this to
   * wrap plain RequestOptions.
   */
  @Override
  public GlideOptions apply(BaseRequestOptions<?> other) {
    return (GlideOptions) super.apply(other);
  }
}
