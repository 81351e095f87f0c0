package app.glide;

import c.d.a.c.b.r;
import c.d.a.c.d.a.j;
import c.d.a.c.h_2;
import c.d.a.c.l;
import c.d.a.g.a_2;
import c.d.a.g.f_2;

/**
 * Request options whose builder methods return this type.
 */
public final class GlideOptions extends f_2 implements Cloneable {
  @Override
  public a_2 a() {
    // Auto-lock is refused only when the options are already locked by some other path; calling
    // this twice is allowed because the auto-lock flag is already set then.
    if (t && !v) {
      throw new IllegalStateException(
          "You cannot auto lock an already locked options object, try clone() first");
    }
    // The auto-lock flag must be set before locking so a repeated call passes the check above.
    v = true;
    return (GlideOptions) d();
  }

  @Override
  public a_2 b(int size) {
    return (GlideOptions)
        super.b(size);
  }

  @Override
  public a_2 c(int resourceId) {
    return (GlideOptions)
        super.c(resourceId);
  }

  @Override
  public a_2 b(int width, int height) {
    return (GlideOptions)
        super.b(width, height);
  }

  @Override
  public a_2 a(Class transcodeClass) {
    return (GlideOptions) super.a(transcodeClass);
  }

  @Override
  public a_2 b(boolean expires) {
    return (GlideOptions) super.b(expires);
  }

  @Override
  public a_2 d() {
    // Marks the options as locked; later calls to the auto-lock method on this object fail unless
    // it is cloned first.
    t = true;
    h();
    return this;
  }

  @Override
  public a_2 e() {
    return (GlideOptions) super.e();
  }

  @Override
  public a_2 f() {
    return (GlideOptions) super.f();
  }

  @Override
  public a_2 g() {
    return (GlideOptions) super.g();
  }

  @Override
  public a_2 clone() {
    return (GlideOptions) super.clone();
  }

  @Override
  public a_2 a(r diskCacheStrategy) {
    return (GlideOptions) super.a(diskCacheStrategy);
  }

  @Override
  public a_2 a(j downsampleStrategy) {
    return (GlideOptions) super.a(downsampleStrategy);
  }

  @Override
  public a_2 a(int resourceId) {
    return (GlideOptions) super.a(resourceId);
  }

  @Override
  public a_2 a(c.d.a.j priority) {
    return (GlideOptions) super.a(priority);
  }

  @Override
  public a_2 a(h_2 option, Object value) {
    return (GlideOptions) super.a(option, value);
  }

  @Override
  public a_2 a(c.d.a.c.f_2 signature) {
    return (GlideOptions) super.a(signature);
  }

  @Override
  public a_2 a(float sizeMultiplier) {
    return (GlideOptions) super.a(sizeMultiplier);
  }

  @Override
  public a_2 a(boolean skipMemoryCache) {
    return (GlideOptions) super.a(skipMemoryCache);
  }

  @Override
  public a_2 a(l transformation) {
    return (GlideOptions) super.a(transformation);
  }

  @Override
  public GlideOptions a(a_2<?> other) {
    return (GlideOptions) super.a(other);
  }
}
