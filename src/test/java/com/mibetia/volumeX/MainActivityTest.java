/*
 * Checks that the app's launcher entry resolves to a screen with the expected label, icon and
 * theme, and that the screen shows a fixed sequence of texts both on first launch and after being
 * recreated. The helper `texts` walks the view tree and also collects the `TextView`s it finds in
 * the same order, so a text's index also finds its view. The test then taps the last view and
 * checks that it starts a view intent for the source URL.
 */
package com.mibetia.volumeX;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherIntentOpensTheScreenAndViewSourceOpensTheUrl() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Requires the manifest to declare a launcher activity for this package; if none exists,
        // `launch` is null and the test stops at the class lookup below.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ApplicationInfo app = context.getApplicationInfo();
        assertEquals(context.getString(R.string.app_name), app.loadLabel(context.getPackageManager()).toString());
        assertEquals(R.mipmap.ic_launcher, app.icon);
        assertEquals(R.style.Theme_VolumeToggle, app.theme);

        // The activity class is taken from the resolved component rather than named directly, so
        // the test follows whatever the manifest marks as the launcher.
        Class<? extends Activity> opened = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(opened, launch).setup();
        List<String> expected = Arrays.asList("VX", context.getString(R.string.how_to_use),
                context.getString(R.string.step_1), context.getString(R.string.step_2), context.getString(R.string.step_3),
                context.getString(R.string.privacy_title), context.getString(R.string.privacy_desc), "View Source");
        // The first pass uses a throwaway list, because only views of the recreated instance are
        // clicked later.
        assertEquals(expected, texts(controller.get().findViewById(android.R.id.content), new ArrayList<>()));
        // Recreating destroys the activity and builds a new instance, so the screen must rebuild
        // the same texts in the same order.
        controller.recreate();
        Activity activity = controller.get();
        List<TextView> shown = new ArrayList<>();
        assertEquals(expected, texts(activity.findViewById(android.R.id.content), shown));

        // By the expected order, the last collected view is the one reading "View Source".
        shown.get(shown.size() - 1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(context.getString(R.string.github_url)), started.getData());
        assertEquals("https", started.getData().getScheme());
    }

    /** The texts of the screen's TextViews (buttons among them) in the order they are laid out. */
    private static List<String> texts(View view, List<TextView> shown) {
        // The walk is depth-first in child order, so the result follows layout order; buttons
        // count because they are `TextView`s, and any other non-group view adds nothing.
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            shown.add((TextView) view);
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i), shown));
            }
        }
        return texts;
    }
}
