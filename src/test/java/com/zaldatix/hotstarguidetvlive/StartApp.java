/*
 * Prints a text view of one session. It resolves the launcher activity, builds it and prints its
 * views. Then, for each number in the pages property, it taps that entry, builds and prints the
 * page, presses Back, and builds the activity Back started, which becomes the menu for the next
 * tap. Every printing step prints and then clears the "Appnext" log lines logged so far, so each
 * "ad:" line appears under the step that caused it.
 */
package com.zaldatix.hotstarguidetvlive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's host here: starts the manifest's MAIN/LAUNCHER activity and prints what it shows;
 * then, for each page number in -Dpages, taps that menu entry, prints the page, presses Back
 * and prints the activity that opens. Run it as the README says: mvn -q test -Dtest=StartApp -Dpages="1 13"
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // The bare launcher intent names no component, but show() reads getComponent, so the
        // resolved class name is set on the intent.
        launcher.setClassName(context,
                context.getPackageManager().resolveActivity(launcher, 0).activityInfo.name);
        Activity menu = show(launcher);
        // Spaces or commas separate entries, so "1, 13" splits into "1" and "13". An unset
        // property gives "", which splits into one empty string; that string is skipped below, so
        // only the launcher screen is printed.
        for (String page : System.getProperty("pages", "").trim().split("[\\s,]+")) {
            if (page.isEmpty()) {
                continue;
            }
            // Entries count from 1. An entry that is not a number throws NumberFormatException and
            // ends the run.
            int position = Integer.parseInt(page) - 1;
            ListView list = menu.findViewById(R.id.menu_list);
            System.out.println("> tap menu entry " + page);
            list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
            Activity detail = show(shadowOf(menu).getNextStartedActivity());
            System.out.println("> Back");
            detail.onBackPressed();
            // Prints the ad calls made during Back, such as showAd, before the next screen is
            // built.
            printAdCalls();
            // The activity Back opened replaces menu, so the next tap and its started intent go
            // through that instance.
            menu = show(shadowOf(detail).getNextStartedActivity());
        }
    }

    private static Activity show(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        printAdCalls();
        System.out.println("== " + type.getSimpleName());
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private static void printAdCalls() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Appnext")) {
            System.out.println("ad: " + item.msg);
        }
        ShadowLog.clear();
    }

    private static void print(View view) {
        // A hidden view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // AdapterView is tested before ViewGroup because it is a ViewGroup; its adapter items are
        // printed as numbered lines starting at 1 instead of walking its child views.
        if (view instanceof AdapterView) {
            for (int i = 0; i < ((AdapterView<?>) view).getCount(); i++) {
                System.out.println((i + 1) + ". " + ((AdapterView<?>) view).getItemAtPosition(i));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText().toString().trim());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            Drawable image = ((ImageView) view).getDrawable();
            // Only an image's intrinsic size is printed, for example "[image 640x360]".
            System.out.println("[image " + image.getIntrinsicWidth() + "x" + image.getIntrinsicHeight() + "]");
        }
    }
}
