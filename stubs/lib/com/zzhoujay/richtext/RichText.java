/* Stand-in for the unserved rich-text library: small working replacement on android.text.Html, written from
 * this app's calls. Images load with Glide; with clickable(true), taps on images and links reach the callbacks. */
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class RichText {
    private static final Map<Object, List<RichText>> BOUND = new WeakHashMap<>();

    private final String html;
    private Object tag;
    private int width = ImageHolder.WRAP_CONTENT, height = ImageHolder.WRAP_CONTENT;
    private boolean clickable;
    private OnUrlClickListener urlClick;
    private OnImageClickListener imageClick;
    private final List<SimpleTarget<Bitmap>> loads = new ArrayList<>();
    private Context appContext;
    private boolean cleared;

    private RichText(String html) {
        this.html = html == null ? "" : html;
    }

    public static RichText from(String html) {
        return new RichText(html);
    }

    /** Glide keeps its own disk cache, so nothing to set up here. */
    public static void initCacheDir(Context context) {
    }

    /** Stops the image loads of every RichText bound to the tag. */
    public static void clear(Object tag) {
        List<RichText> list;
        synchronized (BOUND) {
            list = BOUND.remove(tag);
        }
        if (list == null) return;
        for (RichText r : list) {
            r.cleared = true;
            for (SimpleTarget<Bitmap> t : r.loads) Glide.with(r.appContext).clear(t);
        }
    }

    public RichText bind(Object tag) {
        this.tag = tag;
        return this;
    }

    /** Only a border-less display is made here, so the flag is only accepted. */
    public RichText showBorder(boolean show) {
        return this;
    }

    /** Image size in px, or ImageHolder.MATCH_PARENT / WRAP_CONTENT. */
    public RichText size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public RichText clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public RichText urlClick(OnUrlClickListener listener) {
        urlClick = listener;
        return this;
    }

    public RichText imageClick(OnImageClickListener listener) {
        imageClick = listener;
        return this;
    }

    public void into(final TextView textView) {
        appContext = textView.getContext().getApplicationContext();
        if (tag != null) {
            synchronized (BOUND) {
                List<RichText> list = BOUND.get(tag);
                if (list == null) BOUND.put(tag, list = new ArrayList<>());
                list.add(this);
            }
        }
        final List<String> urls = new ArrayList<>();
        Spanned spanned = Html.fromHtml(html, source -> {
            urls.add(source);
            // Nothing shows here until the image arrives, and a failed load stays empty, while the
            // rich-text library can show placeholder and error images instead.
            UrlDrawable d = new UrlDrawable();
            load(textView, source, d);
            return d;
        }, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        if (clickable) {
            ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
            Arrays.sort(images, (a, b) -> text.getSpanStart(a) - text.getSpanStart(b));
            for (int i = 0; i < images.length; i++) {
                final int index = i;
                text.setSpan(new ClickableSpan() {
                    public void onClick(View widget) {
                        if (imageClick != null) imageClick.imageClicked(urls, index);
                    }
                }, text.getSpanStart(images[i]), text.getSpanEnd(images[i]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            for (final URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
                int start = text.getSpanStart(link), end = text.getSpanEnd(link);
                text.removeSpan(link);
                text.setSpan(new ClickableSpan() {
                    public void onClick(View widget) {
                        if (urlClick == null || !urlClick.urlClicked(link.getURL())) link.onClick(widget);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(text);
    }

    private void load(final TextView textView, String source, final UrlDrawable drawable) {
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                if (cleared) return;
                int avail = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                int w = width == ImageHolder.MATCH_PARENT && avail > 0 ? avail
                        : width == ImageHolder.WRAP_CONTENT || width == ImageHolder.MATCH_PARENT ? bitmap.getWidth() : width;
                int h = height == ImageHolder.WRAP_CONTENT || height == ImageHolder.MATCH_PARENT
                        ? bitmap.getHeight() * w / Math.max(1, bitmap.getWidth()) : height;
                drawable.inner = new BitmapDrawable(textView.getResources(), bitmap);
                drawable.inner.setBounds(0, 0, w, h);
                drawable.setBounds(0, 0, w, h);
                textView.setText(textView.getText());
            }
        };
        loads.add(target);
        Glide.with(appContext).asBitmap().load(source).into(target);
    }

    /** Empty until its image arrives. */
    private static class UrlDrawable extends Drawable {
        Drawable inner;

        @Override
        public void draw(Canvas canvas) {
            if (inner != null) inner.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
