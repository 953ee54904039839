/*
 * Resolves the launcher activity from the package manager, as a home screen would, builds it and
 * walks its window's views depth-first to collect every visible text. The texts are printed, the
 * whole window is drawn with native graphics and saved as a PNG, and the test passes when the five
 * section titles are among the texts, in any order.
 */
package com.dortenor.apprendre.rediger.francais.grammaire.conjugaison.lexique.apprends_a_rediger;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts the app as a launcher would: prints the texts that the first screen shows and saves it as
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherShowsTheFiveSections() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Returns the intent for the activity the manifest marks as the launcher, so the test
        // follows the manifest rather than naming a class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        View screen = Robolectric.buildActivity(launcher, launch).setup().get().getWindow().getDecorView();

        List<String> texts = new ArrayList<>();
        collectTexts(screen, texts);
        System.out.println(String.join("\n", texts));

        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist,
        // or FileOutputStream throws.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // On failure the message lists every text found, which shows what the screen held instead.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                "Grammaire", "Règles essentielles", "Description", "Pratique", "Conseils")));
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so texts inside a
        // hidden container are never collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews, so the section buttons' labels are collected here.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
