package c.d.a;

import android.content.Context;

import app.glide.GlideRequests;

/**
 * Factory that creates {@link GlideRequests} request managers.
 */
public final class c_2 implements c.d.a.d.n.a_2 {

  @Override
  public o a(e_2 glide, c.d.a.d.i_2 lifecycle, c.d.a.d.o treeNode,
      Context context) {
    // Each request manager this factory creates is a GlideRequests, so requests use the app's
    // typed builders.
    return new GlideRequests(glide, lifecycle, treeNode, context);
  }
}
