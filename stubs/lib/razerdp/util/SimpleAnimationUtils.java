/* Stand-in for the unserved BasePopup library: small working replacement written from this app's calls. */
package razerdp.util;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class SimpleAnimationUtils {
    /** Vertical slide; from/to are fractions of the view's own height. */
    public static Animation getTranslateVerticalAnimation(float from, float to, int duration) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
        a.setDuration(duration);
        return a;
    }
}
