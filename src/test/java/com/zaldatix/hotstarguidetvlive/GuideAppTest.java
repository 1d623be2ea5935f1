/*
 * Robolectric tests that drive the app as a user would: they build MenuActivity, tap a row, take
 * the intent the menu started and build the activity that intent names. page() clears the log
 * before building a page, so adCalls() returns only the "Appnext"-tagged lines written while that
 * page was set up and afterwards, for example on Back. The tests check the launcher entry, the 13
 * menu titles, the class each entry opens, each page's image and text, the order of ad calls, and
 * what Back does.
 */
package com.zaldatix.hotstarguidetvlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.appnext.banners.BannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GuideAppTest {

    /**
     * Read once from the appnext_interstitial string resource; the logged placement in each ad
     * call is compared against it.
     */
    private static final String PLACEMENT =
            RuntimeEnvironment.getApplication().getString(R.string.appnext_interstitial);

    private static MenuActivity menu() {
        return Robolectric.setupActivity(MenuActivity.class);
    }

    /** Taps menu entry n and returns the intent that the menu starts. */
    private static Intent tap(MenuActivity menu, int n) {
        ListView list = menu.findViewById(R.id.menu_list);
        // n counts from 1 as the menu numbering does, so tap(menu, 1) clicks position 0.
        // performItemClick needs a row view, which getView builds here.
        list.performItemClick(list.getAdapter().getView(n - 1, null, list), n - 1, n - 1);
        // Returns the intent the menu passed to startActivity; the target activity itself is not
        // started.
        return shadowOf(menu).getNextStartedActivity();
    }

    /** Opens guide page n as the menu opens it, with the ad log cleared first. */
    private static Activity page(int n) throws ClassNotFoundException {
        Intent intent = tap(menu(), n);
        // Drops whatever was logged while the menu was built, so calls.get(0) in the tests is the
        // page's own first ad call.
        ShadowLog.clear();
        // Loads the class named in the intent and passes that same intent, so the page receives
        // exactly what the menu sent.
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    private static List<String> adCalls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Appnext")) {
            calls.add(item.msg);
        }
        return calls;
    }

    @Test
    public void launcherIsTheMenuWithActionBarAndThirteenTitles() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MenuActivity.class.getName(), RuntimeEnvironment.getApplication()
                .getPackageManager().resolveActivity(launcher, 0).activityInfo.name);

        MenuActivity menu = menu();
        assertTrue(menu.getSupportActionBar().isShowing());
        ListView list = menu.findViewById(R.id.menu_list);
        assertEquals(13, list.getCount());
        assertEquals("Getting Started", list.getItemAtPosition(0));
        assertEquals("Help and Tips", list.getItemAtPosition(12));
    }

    @Test
    public void eachMenuEntryOpensItsOwnPage() {
        for (int n = 1; n <= 13; n++) {
            // Expected names follow the PAGES order: n=1 gives DetailActivity and n=5 gives
            // DetailActivity5.
            assertEquals(DetailActivity.class.getName() + (n == 1 ? "" : n),
                    tap(menu(), n).getComponent().getClassName());
        }
    }

    @Test
    public void eachPageShowsTheImageAndItsOwnRenderedText() throws Exception {
        Set<String> texts = new HashSet<>();
        for (int n = 1; n <= 13; n++) {
            Activity page = page(n);
            String pkg = page.getPackageName();
            // Each page has its own view ids, so they are looked up by name, for example
            // imageView7 and detail7 on page 7.
            ImageView image = page.findViewById(
                    page.getResources().getIdentifier("imageView" + n, "id", pkg));
            TextView text = page.findViewById(
                    page.getResources().getIdentifier("detail" + n, "id", pkg));
            assertNotNull("image on page " + n, image.getDrawable());
            String shown = text.getText().toString();
            assertTrue("page " + n + " starts with its title: " + shown, shown.startsWith(
                    page.getResources().getStringArray(R.array.menu_titles)[n - 1]));
            // A "<" would mean markup in the text was shown literally instead of rendered.
            assertFalse("page " + n + " shows HTML tags", shown.contains("<"));
            texts.add(shown);
        }
        // Thirteen distinct strings in the set prove that no two pages show the same text.
        assertEquals(13, texts.size());
    }

    @Test
    public void eachPageInitialisesAdsAndLoadsItsInterstitial() throws Exception {
        for (int n = 1; n <= 13; n++) {
            page(n);
            List<String> calls = adCalls();
            // Order matters: init must be logged before the interstitial loads.
            assertEquals("page " + n, "Appnext init", calls.get(0));
            assertEquals("page " + n, "Interstitial loadAd " + PLACEMENT, calls.get(1));
        }
    }

    @Test
    public void backOnEachPageOpensTheMenuAndShowsTheInterstitial() throws Exception {
        for (int n = 1; n <= 13; n++) {
            Activity page = page(n);
            page.onBackPressed();
            Intent back = shadowOf(page).getNextStartedActivity();
            assertEquals("page " + n, MenuActivity.class.getName(),
                    back.getComponent().getClassName());
            // the menu below comes back and this page is cleared: no new menu stacked on it
            assertTrue("page " + n, (back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            // showAd is searched for anywhere in the log since the page was set up, not at a fixed
            // index.
            assertTrue("page " + n, adCalls().contains("Interstitial showAd " + PLACEMENT));
        }
    }

    @Test
    public void page13LoadsABannerIntoItsBannerView() throws Exception {
        Activity page = page(13);
        assertTrue(page.findViewById(R.id.banner) instanceof BannerView);
        assertTrue(adCalls().contains("BannerView loadAd"));
    }
}
