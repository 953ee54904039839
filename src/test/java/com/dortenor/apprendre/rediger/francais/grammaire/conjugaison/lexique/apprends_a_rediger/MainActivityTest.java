/*
 * Drives each section screen the way a user reaches it: a tap on the launcher, whose recorded
 * intent is then used to build MainActivity, and a tap on a lesson, whose intent builds
 * MyActivity. Lesson opening hangs on static shared state: MainActivity.counter counts lessons
 * opened, MyActivity's one-minute timer sets MainActivity.isActiveAds2 to 2, and InterstitialAd's
 * flags choose whether the ad loads and shows. The interstitial answers on the main looper only
 * after the call returns, so tests that expect an ad idle the looper before the lesson intent
 * appears.
 */
package com.dortenor.apprendre.rediger.francais.grammaire.conjugaison.lexique.apprends_a_rediger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.time.Duration;

/** The jobs of the section screens, reached from the launcher as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String STORE_PAGE = "play.google.com/store/apps/details?id=";

    /**
     * Static fields outlive a single test, so each test starts with no lessons counted, no minute
     * elapsed, no timer and both ad failure flags off.
     */
    @Before
    public void resetSharedState() {
        MainActivity.counter = 0;
        MainActivity.isActiveAds2 = 0;
        MyActivity.mCountDownTimer = null;
        InterstitialAd.failToLoad = false;
        InterstitialAd.failToShow = false;
    }

    /** Taps a section on the launcher and starts the screen that it asks for. */
    private static ActivityController<MainActivity> openSection(int sectionButton) {
        // Robolectric only records the intent the launcher's click starts, so the section screen
        // is built from that intent rather than launched.
        MainActivity_Principale launcher = Robolectric.buildActivity(MainActivity_Principale.class).setup().get();
        launcher.findViewById(sectionButton).performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, started).setup();
    }

    /** Taps a lesson and returns what MainActivity starts at once. */
    private static Intent tapLesson(MainActivity section, int lessonButton) {
        section.findViewById(lessonButton).performClick();
        // Returns null when the tap started nothing right away, which is how the interstitial
        // cases are told apart.
        return shadowOf(section).getNextStartedActivity();
    }

    private static void assertOpensLesson(Intent started) {
        assertEquals(MyActivity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(MyActivity.class, started).setup();
    }

    /** Taps a lesson that opens only after the interstitial, once the main looper has run. */
    private static void assertOpensAfterTheInterstitial(MainActivity section, int lessonButton) {
        // Nothing may start at the tap itself; idling the main looper runs the posted load and
        // then the posted show, and only after those is the lesson intent recorded.
        assertNull(tapLesson(section, lessonButton));
        shadowOf(Looper.getMainLooper()).idle();
        assertOpensLesson(shadowOf(section).getNextStartedActivity());
    }

    /**
     * NATIVE graphics gives real drawing, so the action bar's pixels can be read back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sectionShowsItsLessonsUnderTheGreenBar() {
        MainActivity section = openSection(R.id.pratique).get();

        assertEquals(R.layout.activity_pratique, MainActivity.MActivity_CHANGE);
        assertEquals("Le compte-rendu de lecture", ((Button) section.findViewById(R.id.onze_pratique)).getText().toString());
        assertTrue(section.findViewById(R.id.one_pratique).getGlobalVisibleRect(new Rect()));
        // A lesson id from another section's layout must be absent, which proves the chosen layout
        // alone was inflated.
        assertNull(section.findViewById(R.id.one_g));
        ActionBar bar = section.getSupportActionBar();
        assertEquals(View.VISIBLE, bar.getCustomView().findViewById(R.id.ivsetting).getVisibility());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        View barView = section.findViewById(androidx.appcompat.R.id.action_bar_container);
        Bitmap pixels = Bitmap.createBitmap(barView.getWidth(), barView.getHeight(), Bitmap.Config.ARGB_8888);
        barView.draw(new Canvas(pixels));
        // The pixel at (2, 2) sits inside the bar's background, away from its icons and title.
        assertEquals(0xFF88C300, pixels.getPixel(2, 2));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void bannerFillsTheContainerWidthAndFollowsTheScreen() {
        ActivityController<MainActivity> controller = openSection(R.id.conseils);
        // The looper is drained first, so any work the screen posted during setup has run before
        // the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup container = controller.get().findViewById(R.id.mAdView2);
        AdView banner = (AdView) container.getChildAt(0);

        assertEquals(1, container.getChildCount());
        float density = controller.get().getResources().getDisplayMetrics().density;
        assertTrue(container.getWidth() > 0);
        assertEquals((int) (container.getWidth() / density),
                (int) ReflectionHelpers.getField(ReflectionHelpers.getField(banner, "adSize"), "width"));
        // The banner's private fields are read by reflection; the activity's pause, resume and
        // destroy must each reach it.
        controller.pause();
        assertTrue(ReflectionHelpers.getField(banner, "paused"));
        controller.resume();
        assertFalse(ReflectionHelpers.getField(banner, "paused"));
        controller.pause().stop().destroy();
        assertTrue(ReflectionHelpers.getField(banner, "destroyed"));
    }

    @Test
    public void settingsIconOpensTheDeviceSettings() {
        MainActivity section = openSection(R.id.grammaire).get();
        section.getSupportActionBar().getCustomView().findViewById(R.id.ivsetting).performClick();

        assertEquals(Settings.ACTION_SETTINGS, shadowOf(section).getNextStartedActivity().getAction());
    }

    @Test
    public void menuSharesTheAppShowsMoreAppsAndGoesUp() {
        MainActivity section = openSection(R.id.description).get();
        Menu menu = new RoboMenu(section);
        section.onCreateOptionsMenu(menu);

        section.onOptionsItemSelected(menu.findItem(R.id.menu_share));
        // The share goes through a chooser, so the ACTION_SEND intent is found inside the
        // chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(section).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Apprends à rédiger", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(section.getString(R.string.share_text) + "https://" + STORE_PAGE + section.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));

        section.onOptionsItemSelected(menu.findItem(R.id.menu_moreapp));
        Intent more = shadowOf(section).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(Uri.parse(section.getString(R.string.play_more_apps)), more.getData());

        // The up arrow arrives as the android.R.id.home item and must finish the section.
        shadowOf(section).clickMenuItem(android.R.id.home);
        assertTrue(section.isFinishing());
    }

    @Test
    public void rateOpensTheStoreAppOrElseItsWebPage() {
        MainActivity section = openSection(R.id.grammaire).get();
        Menu menu = new RoboMenu(section);
        section.onCreateOptionsMenu(menu);
        // With checks on, starting an intent that no activity resolves throws
        // ActivityNotFoundException instead of being recorded.
        shadowOf(section.getApplication()).checkActivities(true);
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + section.getPackageName()));
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + STORE_PAGE + section.getPackageName()));
        shadowOf(section.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());

        // Only the web page resolves at this point, so the market intent fails and the web page is
        // what gets started.
        section.onOptionsItemSelected(menu.findItem(R.id.menu_rateapp));
        assertEquals(web.getData(), shadowOf(section).getNextStartedActivity().getData());

        // Once the store app resolves too, the market link is preferred.
        shadowOf(section.getPackageManager()).addResolveInfoForIntent(market, new ResolveInfo());
        section.onOptionsItemSelected(menu.findItem(R.id.menu_rateapp));
        assertEquals(market.getData(), shadowOf(section).getNextStartedActivity().getData());
    }

    @Test
    public void lessonToastsItsTitleAndShowsItsPdf() throws Exception {
        MainActivity section = openSection(R.id.grammaire).get();
        Intent started = tapLesson(section, R.id.deux_g);

        assertEquals("J'apprends à bien ponctuer", ShadowToast.getTextOfLatestToast());
        assertEquals(MyActivity.class.getName(), started.getComponent().getClassName());
        MyActivity lesson = Robolectric.buildActivity(MyActivity.class, started).setup().get();
        WebView viewer = (WebView) ((ViewGroup) lesson.findViewById(android.R.id.content)).getChildAt(0);
        String url = shadowOf(viewer).getLastLoadedUrl();
        assertEquals("file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/2.pdf", url);
        assertTrue(viewer.getSettings().getJavaScriptEnabled());
        assertTrue(viewer.getSettings().getAllowFileAccessFromFileURLs());
        // The PDF path is cut from the URL at "samples/" so it can be opened as an asset; reading
        // one byte proves each file exists and is not empty.
        for (String asset : new String[] {url.substring(url.lastIndexOf("samples/")), "www/pdf-website/pdf.min.js"}) {
            try (InputStream in = lesson.getAssets().open(asset)) {
                assertTrue(asset, in.read() >= 0);
            }
        }
        // MyActivity.onCreate adds one to the counter for each lesson it shows.
        assertEquals(1, MainActivity.counter);
    }

    @Test
    public void fourthLessonComesAfterAnInterstitial() {
        MainActivity section = openSection(R.id.regles_essentielles).get();
        for (int lessonButton : new int[] {R.id.one, R.id.deux, R.id.trois}) {
            assertOpensLesson(tapLesson(section, lessonButton));
        }
        // Three lessons open at once, one per tap, each adding one.
        assertEquals(3, MainActivity.counter);

        assertOpensAfterTheInterstitial(section, R.id.quatre);
        // The lesson's own onCreate adds one, so 1 here means the count was back at zero when the
        // fourth lesson opened after the ad.
        assertEquals(1, MainActivity.counter);
        assertEquals(0, MainActivity.isActiveAds2);
    }

    @Test
    public void aMinuteOfReadingBringsAnInterstitial() {
        MainActivity section = openSection(R.id.description).get();
        assertOpensLesson(tapLesson(section, R.id.one_noun));
        // Advancing the clock one minute lets MyActivity's timer finish, and its onFinish sets the
        // flag to 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(2, MainActivity.isActiveAds2);

        assertOpensAfterTheInterstitial(section, R.id.deux_noun);
        assertEquals(0, MainActivity.isActiveAds2);
    }

    @Test
    public void offlineTheLessonOpensAtOnce() {
        MainActivity section = openSection(R.id.pratique).get();
        ConnectivityManager connectivity = (ConnectivityManager) section.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection, so the lesson must open without an ad even
        // though the count of 3 would otherwise call for one.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity.counter = 3;

        assertOpensLesson(tapLesson(section, R.id.one_pratique));
    }

    @Test
    public void aFailedInterstitialStillOpensTheLesson() {
        MainActivity section = openSection(R.id.conseils).get();
        // With failToLoad set, the load callback gets a "No fill." error and no ad is ever shown,
        // yet the lesson must still open.
        InterstitialAd.failToLoad = true;
        MainActivity.counter = 3;

        assertOpensAfterTheInterstitial(section, R.id.one_conseils);

        InterstitialAd.failToLoad = false;
        InterstitialAd.failToShow = true;
        // The first lesson's opening changed the counter, so it is set back to 3 to make the
        // second tap call for an ad again.
        MainActivity.counter = 3;
        assertOpensAfterTheInterstitial(section, R.id.deux_conseils);
    }
}
