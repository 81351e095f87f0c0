package c.d.a;

/**
 * Base type of the app's Glide module.
 */
public abstract class a_2 extends com.bumptech.glide.module.AppGlideModule {
}
