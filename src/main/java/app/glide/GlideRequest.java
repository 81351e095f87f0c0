package app.glide;

import android.content.Context;

import b.t.Q;

import c.d.a.c.b.r;
import c.d.a.c.d.a.j;
import c.d.a.c.f_2;
import c.d.a.c.h_2;
import c.d.a.c.l;
import c.d.a.g.a_2;
import c.d.a.m;
import c.d.a.o;
import c.d.a.p;

import java.util.ArrayList;

/**
 * Request builder whose builder methods return this type.
 */
public class GlideRequest<TranscodeType> extends m implements Cloneable {

  public GlideRequest(c.d.a.e_2 glide, o requestManager, Class transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest) super.clone();
  }

  @Override
  public m a(c.d.a.g.e_2 requestListener) {
    // A null listener is ignored rather than stored, so the list never holds null.
    if (requestListener != null) {
      // The listener list is created on first use.
      if (G == null) {
        G = new ArrayList<>();
      }
      G.add(requestListener);
    }
    return this;
  }

  @Override
  public a_2 b(
      int overrideWidth, int overrideHeight) {
    return (GlideRequest) super.b(overrideWidth, overrideHeight);
  }

  @Override
  public a_2 e() {
    return (GlideRequest) super.e();
  }

  @Override
  public a_2 f() {
    return (GlideRequest) super.f();
  }

  @Override
  public a_2 g() {
    return (GlideRequest) super.g();
  }

  @Override
  public m a_6(a_2 requestOptions) {
    return (GlideRequest) super.a_6(requestOptions);
  }

  @Override
  public a_2 b(boolean isModelCacheable) {
    return (GlideRequest) super.b(isModelCacheable);
  }

  @Override
  public a_2 a(a_2 requestOptions) {
    return (GlideRequest) super.a_6(requestOptions);
  }

  @Override
  public a_2 a(
      Class transcodeClass) {
    return (GlideRequest) super.a(transcodeClass);
  }

  @Override
  public a_2 a(r diskCacheStrategy) {
    return (GlideRequest) super.a(diskCacheStrategy);
  }

  @Override
  public a_2 a(j strategy) {
    return (GlideRequest) super.a(strategy);
  }

  @Override
  public m a(Object model) {
    b(model);
    return this;
  }

  @Override
  public m a(String model) {
    b(model);
    return this;
  }

  @Override
  public GlideRequest<TranscodeType> a(int resourceId) {
    return (GlideRequest) super.a(resourceId);
  }

  @Override
  public GlideRequest<TranscodeType> b(int id) {
    return (GlideRequest) super.b(id);
  }

  @Override
  public GlideRequest<TranscodeType> c(int id) {
    return (GlideRequest) super.c(id);
  }

  @Override
  public a_2 a(
      c.d.a.j priority) {
    return (GlideRequest) super.a(priority);
  }

  @Override
  public a_2 a(
      h_2 option, Object argument) {
    return (GlideRequest) super.a(option, argument);
  }

  @Override
  public a_2 a(
      f_2 signature) {
    return (GlideRequest) super.a(signature);
  }

  @Override
  public a_2 a(float sizeMultiplier) {
    return (GlideRequest) super.a(sizeMultiplier);
  }

  @Override
  public a_2 a(boolean skipMemoryCache) {
    return (GlideRequest) super.a(skipMemoryCache);
  }

  @Override
  public a_2 a(l transformation) {
    return (GlideRequest) super.a(transformation);
  }

  /** Sets the transition options used by this request. */
  public GlideRequest<TranscodeType> transition(
      p<?, ? super TranscodeType> transitionOptions) {
    // A null argument is rejected here before any field changes, so a failed call leaves the
    // request as it was.
    Q.a(transitionOptions, "Argument must not be null");
    E = transitionOptions;
    // Cleared whenever transition options are set explicitly.
    K = false;
    return this;
  }
}
