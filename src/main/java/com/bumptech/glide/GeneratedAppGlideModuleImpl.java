/*
 * Glide module that builds a GlideLoader and forwards component registration, builder options and
 * the manifest-parsing choice to it. It excludes no module classes and supplies a factory whose
 * request managers are GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import com.cynelin.photorecovery.util.GlideLoader;

import java.util.Collections;
import java.util.Set;

/**
 * Glide module that forwards its configuration to {@link GlideLoader}.
 */
public final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  public final GlideLoader appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new GlideLoader();

    // The discovery message is logged only when the "Glide" tag is enabled at debug level.
    if (Log.isLoggable("Glide", Log.DEBUG)) {
      Log.d("Glide", "Discovered AppGlideModule from annotation: com.cynelin.photorecovery.util.GlideLoader");
    }
  }

  @Override
  public void registerComponents(
      Context context, Glide glide, Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public void applyOptions(
      Context context, GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }
}
