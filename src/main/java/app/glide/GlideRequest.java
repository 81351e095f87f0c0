/*
 * Request builder that keeps its own type through a chain: each override forwards to the matching
 * RequestBuilder method and casts the result back to GlideRequest<TranscodeType>. GlideRequests.as
 * creates these builders, so asDrawable() and load(...) on that manager return this type. A
 * typical chain sets the model with load, then options such as placeholder, override or transform,
 * and ends with the inherited into. All state stays in the inherited builder.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Request builder whose builder methods return this type.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

  /**
   * Binds the builder to the Glide instance, its request manager and the class the result is
   * transcoded to, such as Drawable.class; GlideRequests.as is the caller.
   */
  public GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * The copy can be changed without touching this builder; the cast holds because cloning keeps
   * the runtime class.
   */
  @Override
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }

  /**
   * Adds to the listeners already set rather than replacing them, so after two calls both
   * listeners are notified.
   */
  @Override
  public GlideRequest<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
    return (GlideRequest<TranscodeType>) super.addListener(requestListener);
  }

  @Override
  public GlideRequest<TranscodeType> override(
      int overrideWidth, int overrideHeight) {
    return (GlideRequest<TranscodeType>) super.override(overrideWidth, overrideHeight);
  }

  @Override
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  @Override
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  @Override
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  /**
   * Values set in requestOptions overwrite those set earlier on this builder, while later builder
   * calls overwrite them in turn.
   */
  @Override
  public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
    return (GlideRequest<TranscodeType>) super.apply(requestOptions);
  }

  @Override
  public GlideRequest<TranscodeType> useAnimationPool(boolean isModelCacheable) {
    return (GlideRequest<TranscodeType>) super.useAnimationPool(isModelCacheable);
  }

  @Override
  public GlideRequest<TranscodeType> decode(
      Class<?> transcodeClass) {
    return (GlideRequest<TranscodeType>) super.decode(transcodeClass);
  }

  @Override
  public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
  }

  @Override
  public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  /**
   * The model's class decides which registered loader fetches it; a null model shows the fallback
   * or error drawable instead of starting a fetch.
   */
  @Override
  public GlideRequest<TranscodeType> load(Object model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @Override
  public GlideRequest<TranscodeType> load(String model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @Override
  public GlideRequest<TranscodeType> placeholder(int resourceId) {
    return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
  }

  @Override
  public GlideRequest<TranscodeType> error(int id) {
    return (GlideRequest<TranscodeType>) super.error(id);
  }

  @Override
  public GlideRequest<TranscodeType> fallback(int id) {
    return (GlideRequest<TranscodeType>) super.fallback(id);
  }

  @Override
  public GlideRequest<TranscodeType> priority(
      Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  @Override
  public GlideRequest<TranscodeType> set(
      Option option, Object argument) {
    return (GlideRequest<TranscodeType>) super.set(option, argument);
  }

  @Override
  public GlideRequest<TranscodeType> signature(
      Key signature) {
    return (GlideRequest<TranscodeType>) super.signature(signature);
  }

  /**
   * Glide rejects values outside 0 to 1; for example, 0.5 on a 400 by 300 target decodes at 200 by
   * 150.
   */
  @Override
  public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
  }

  @Override
  public GlideRequest<TranscodeType> transform(Transformation transformation) {
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }

  /** Sets the transition options used by this request. */
  public GlideRequest<TranscodeType> transition(
      TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    // The cast holds because the base method returns this builder or a copy of it.
    return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
  }
}
