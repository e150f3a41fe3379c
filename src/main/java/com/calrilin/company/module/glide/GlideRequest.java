/*
 * Subclasses Glide's RequestBuilder so that requests keep the app's own builder type through
 * chained calls. The package-private constructor only forwards the Glide instance, request
 * manager, transcode class and context, so only code in this package can create one.
 */
package com.calrilin.company.module.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Glide generated API request builder, created by GlideRequests.as(); keeps the GlideRequest type
 * when GlideRequests narrows its return types.
 */
@SuppressWarnings({
    "unused",
    "deprecation"
})
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }
}
