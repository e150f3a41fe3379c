/*
 * Narrows RequestOptions.apply so that merging other options into a GlideOptions returns a
 * GlideOptions, which keeps the narrower type through chained calls.
 */
package com.calrilin.company.module.glide;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide generated API options; GlideRequests stores its default options as this type.
 */
@SuppressWarnings("deprecation")
public final class GlideOptions extends RequestOptions implements Cloneable {
  @Override
  @NonNull
  @CheckResult
  public GlideOptions apply(@NonNull RequestOptions options) {
    return (GlideOptions) super.apply(options);
  }
}
