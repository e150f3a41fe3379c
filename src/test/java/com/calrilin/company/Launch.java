/*
 * Builds MainActivity and lets its startup work and requests settle. It then walks the visible
 * view tree depth-first, printing every non-empty text, and draws the decor view into a PNG.
 */
package com.calrilin.company;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.calrilin.company.module.main.MainActivity;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/** The start command's host part: launches the app's first screen against the server stand-in, prints its texts, writes target/screen.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch extends Harness {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A condition that is already true makes waitFor a single idle of the main looper. The
        // sleep between the two idles gives background answers time to be posted, and the second
        // idle delivers them.
        waitFor(() -> true);
        Thread.sleep(500);
        waitFor(() -> true);
        View root = activity.getWindow().getDecorView().getRootView();
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and its target directory must already
        // exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }

    private static void print(View view) {
        // A hidden view is skipped along with its whole subtree.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
