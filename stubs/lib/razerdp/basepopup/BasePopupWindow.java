/* Stand-in for the unserved BasePopup 2.x library: small working replacement on android.widget.PopupWindow,
 * written from this app's calls. The popup covers the screen below the anchor (or the whole window)
 * with a dimmed background; tapping the background dismisses it. */
package razerdp.basepopup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow implements PopupWindow.OnDismissListener {
    private final Context context;
    private final FrameLayout root;
    private final View content;
    private final PopupWindow window;
    private Animation showAnimation, dismissAnimation;
    private boolean closing;

    public BasePopupWindow(Context context) {
        this.context = context;
        root = new FrameLayout(context);
        root.setBackground(new ColorDrawable(0x88000000));
        root.setOnClickListener(v -> dismiss());
        content = onCreateContentView();
        content.setClickable(true);
        root.addView(content);
        window = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOnDismissListener(() -> {
            if (closing) closing = false;
            else onDismiss();
        });
    }

    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, root, false);
    }

    public View findViewById(int id) {
        return content.findViewById(id);
    }

    public void setShowAnimation(Animation animation) {
        showAnimation = animation;
    }

    public void setDismissAnimation(Animation animation) {
        dismissAnimation = animation;
    }

    /** The background always starts below the anchor here, so this only keeps the call. */
    public void setAlignBackground(boolean align) {
    }

    /** A drawable or color resource for the area around the content; 0 for none. */
    public void setBackground(int resId) {
        setBackground(resId == 0 ? null : ContextCompat.getDrawable(context, resId));
    }

    public void setBackground(Drawable drawable) {
        root.setBackground(drawable);
    }

    /** Shows the content right below the anchor; the background fills the rest of the screen below it. */
    public void showPopupWindow(View anchor) {
        if (window.isShowing()) {
            content.clearAnimation();
            window.dismiss();
        }
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = Gravity.TOP;
        int[] loc = new int[2];
        anchor.getLocationInWindow(loc);
        int h = anchor.getRootView().getHeight() - loc[1] - anchor.getHeight();
        window.setHeight(h > 0 ? h : ViewGroup.LayoutParams.MATCH_PARENT);
        window.showAsDropDown(anchor);
        if (showAnimation != null) content.startAnimation(showAnimation);
    }

    public boolean isShowing() {
        return window.isShowing() && !closing;
    }

    /** onDismiss runs at once; the window itself goes after the dismiss animation, if any. */
    public void dismiss() {
        if (!isShowing()) return;
        closing = true;
        onDismiss();
        Animation a = dismissAnimation;
        if (a == null) {
            window.dismiss();
            return;
        }
        a.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                if (closing) window.dismiss();
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
        content.startAnimation(a);
    }

    @Override
    public void onDismiss() {
    }
}
