/*
 * Presents a screen of lesson buttons that each open a bundled PDF lesson, with a banner ad and an
 * occasional interstitial ad before the lesson. A button press reaches Clicker, which stores a
 * viewer address for one sample PDF in the static MyActivity.url field and shows the lesson title
 * as a toast. It then calls LoadFullAd, which either starts MyActivity at once or first loads and
 * shows an interstitial, starting MyActivity when that ad closes, fails to show or fails to load.
 * Whether the interstitial path is taken depends on network state and on static counters shared
 * with other screens, which are reset whenever an interstitial loads. The banner is sized from the
 * container's width once the layout has been measured. The options menu offers sharing, rating and
 * a link to more apps.
 */
package com.dortenor.apprendre.rediger.francais.grammaire.conjugaison.lexique.apprends_a_rediger;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.adcolony.sdk.AdColony;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.jirbo.adcolony.AdColonyAdapter;
import com.jirbo.adcolony.AdColonyBundleBuilder;

import java.io.File;
import java.util.Arrays;

/**
 * Activity whose layout, action bar view and colour come from public static fields read in
 * onCreate, so any reassignment must happen before the activity is created to take effect.
 */
public class MainActivity extends AppCompatActivity {

    private static final String TAG = "MyActivity";
    private AdView adView;
    /**
     * Reset to false by every lesson button in Clicker; this class never reads it.
     */
    public static Boolean isActive_menu = false;

    /**
     * Layout resource passed to setContentView; it must contain the FrameLayout with id mAdView2
     * and the lesson buttons whose ids Clicker matches.
     */
    public  static int MActivity_CHANGE = R.layout.activity_regles_essentielles;
    /**
     * Custom action bar layout; it must contain a view with id ivsetting, because onCreate calls
     * setVisibility on the lookup result with no null check.
     */
    public  static int customActionBar_CHANGE = R.layout.customactionbar;
    /**
     * Parsed by Color.parseColor in onCreate, so it must be a form that method accepts, such as a
     * hash followed by six hex digits; an invalid string throws IllegalArgumentException there.
     */
    public static String Color_CHANGE = "#88c300";

    private FrameLayout adContainerView;
    /**
     * Interstitial gate read in LoadFullAd: a value above 2 (3 or more) allows an ad. This class
     * only reads it and resets it to 0 when an ad loads.
     */
    public static int counter = 0;
    public static int compteur2 = 0 ;
    /**
     * Second interstitial gate: the value 2 alone allows an ad even when counter is low; reset to
     * 0 on ad load.
     */
    public static int isActiveAds2 = 0;
    /**
     * Set to 1 after an interstitial is dismissed and MyActivity has been started.
     */
    public static int isActiveClick = 0;
    ActionBar actionBar;
    TextView currentTime, currentDate;
    public static double lati;
    public static  double longi;

    /**
     * Holds the last loaded interstitial; null until onAdLoaded runs, and set back to null when
     * loading or showing fails.
     */
    InterstitialAd mInterstitialAd;
    private InterstitialAd interstitial;

    private ImageView setting;
    Context context;
    private int STORAGE_PERMISSION_CODE = 22;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before findViewById is used for the ad container further
        // down.
        setContentView(MActivity_CHANGE);
        // DISPLAY_SHOW_CUSTOM makes the action bar draw the view set on the next line instead of
        // the standard title.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(customActionBar_CHANGE);
        context = this;
        actionBar = getSupportActionBar();

        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(Color_CHANGE)));
        if (getSupportActionBar() != null) {
            // The up arrow produces the android.R.id.home item, which onOptionsItemSelected
            // handles by finishing this activity.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        Log.d("TAG_Compteir3", String.valueOf(MainActivity.counter));


        // Starts the Mobile Ads SDK; the completion listener does nothing, so banner and
        // interstitial loads do not wait for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Configures the AdColony SDK with the app and zone ids from string resources; LoadFullAd
        // attaches AdColony adapter extras to its interstitial requests.
        AdColony.configure(this,
                getString(R.string.adcolony_app_id),
                getString(R.string.adcolony_zone_id));

        // The settings icon lives in the custom action bar view, so it is found through
        // getCustomView rather than the activity layout.
        setting = getSupportActionBar().getCustomView().findViewById(R.id.ivsetting);
        setting.setVisibility(View.VISIBLE);
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the system Settings screen, not a settings page of this app.
                Intent in = new Intent(Settings.ACTION_SETTINGS);
                startActivity(in);
            }
        });

        // Marks the listed device id as a test device; setRequestConfiguration applies it to every
        // ad request made afterwards, banner and interstitial alike.
        RequestConfiguration requestConfiguration =
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                        .build();
        MobileAds.setRequestConfiguration(requestConfiguration);

        // Container for the banner; loadBanner replaces its children, and getAdSize reads its
        // measured width.
        adContainerView = findViewById(R.id.mAdView2);
        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                });


    }
    /**
     * Instance fields are initialised when the activity object is constructed, before onCreate
     * runs.
     */
    String downloadFolderName = "assets/filePdf/samples";
    File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    /**
     * Absolute path of the public Downloads directory, built from the File obtained on the line
     * above.
     */
    String pathSdcard = file.getAbsoluteFile().toString();

    /**
     * Builds a new banner each time it is called; it runs once, after the container has been laid
     * out, as queued by onCreate.
     */
    private void loadBanner() {
        // Create the banner view.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Clearing the container first keeps a single banner in it even if this method runs more
        // than once.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // The size depends on the container width, so it is computed only after the view has been
        // laid out.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
       // Loading is asynchronous; the banner fills in when a response arrives, and a failure
       // simply leaves the container empty.
       adView.loadAd(adRequest);
    }


    /**
     * Converts the container width from pixels to density-independent units and asks for an
     * anchored adaptive banner of that width. For example, a 1080-pixel width at density 2.75
     * gives 392.7, truncated to 392.
     */
    private AdSize getAdSize() {

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // A width of 0 means the container has not been measured yet, so the full display width is
        // used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The int cast truncates rather than rounds, so the banner is never wider than the
        // available space.
        int adWidth = (int) (adWidthPixels / density);
        // Returns a banner size for the current orientation whose height the SDK chooses to suit
        // the given width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    @Override
    protected void onStart() {
        super.onStart();
    }
    @Override
    public void onPause() {
        // adView is created only when the posted loadBanner runs, so lifecycle callbacks can come
        // before it exists; hence the null checks here and in onResume and onDestroy.
        if (adView != null) {
            adView.pause();
        }
        // The banner is paused before the superclass call, matching the order used in onDestroy.
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            // Destroying the banner releases its resources before the activity goes away.
            adView.destroy();
        }
        super.onDestroy();
    }



    /**
     * Starts this activity from the given context with an explicit intent that carries no extras.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Click handler shared by every lesson button; its public signature taking a View is the form
     * that layout onClick attributes require. Each lesson case sets isActive_menu to false, stores
     * a viewer page address whose pdf query parameter names one bundled sample PDF, calls
     * LoadFullAd, then toasts the lesson title. The address is stored before LoadFullAd because
     * that call may start MyActivity immediately. An id with no matching case does nothing.
     */
    public void Clicker(final View view) {
        try {

            switch (view.getId()) {

                // android.R.id.home only reaches this switch if some view uses that id; the action
                // bar arrow goes through onOptionsItemSelected instead.
                case android.R.id.home:
                    finish();
                    break;

                //Bouton1
                case R.id.one:
                    isActive_menu = false;
                    // The first writing-rule button opens sample 4; the twelve rule buttons map in
                    // order to samples 4 through 15.
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/4.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "J'évite les répétitions" , Toast.LENGTH_SHORT).show();
                    break;

                //Bouton2
                case R.id.deux:
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/5.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "J'évite les répétitions en employant des pronoms" , Toast.LENGTH_SHORT).show();
                    break;

                //Bouton3
                case R.id.trois:
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/6.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "J'emploie le mot propre" , Toast.LENGTH_SHORT).show();
                    break;

                //Bouton4
                case R.id.quatre:
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/7.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "Je n'écris pas de mots inutiles" , Toast.LENGTH_SHORT).show();
                    break;

                //Bouton5
                case R.id.cinq:
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/8.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "Je sais placer les compléments" , Toast.LENGTH_SHORT).show();
                    break;

                //Bouton6
                case R.id.six:
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/9.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "Je fais concorder les temps" , Toast.LENGTH_SHORT).show();
                    break;

                //Bouton7
                case R.id.sept:
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/10.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "Je supprime certains mots de liaison" , Toast.LENGTH_SHORT).show();
                    break;

                //Bouton8
                case R.id.huit:
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/11.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "Je supprime certaines propositions subordonnées" , Toast.LENGTH_SHORT).show();
                    break;

                //Bouton9
                case R.id.neuf:
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/12.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "J'évite les équivoques" , Toast.LENGTH_SHORT).show();
                    break;

                //Bouton10
                case R.id.dix:
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/13.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "Je sais choisir les verbes" , Toast.LENGTH_SHORT).show();
                    break;

                //Bouton11
                case R.id.onze:
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/14.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "Je rédige des phrases vivantes et expressives" , Toast.LENGTH_SHORT).show();
                    break;

                //Bouton12
                case R.id.douze:
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/15.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "J'emploie le style direct" , Toast.LENGTH_SHORT).show();
                    break;

//DEBUT GRAMMAIRE

                //Bouton1 Grammaire
                case R.id.one_g:
                    // The grammar section maps one_g, deux_g and one_ph to samples 1, 2 and 3, the
                    // first three PDFs.
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/1.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "Je construis des phrases simples" , Toast.LENGTH_SHORT).show();
                    break;

                //Bouton2 Grammaire
                case R.id.deux_g:
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/2.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "J'apprends à bien ponctuer" , Toast.LENGTH_SHORT).show();
                    break;

                //Bouton3 Grammaire
                case R.id.one_ph:
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/3.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "Je classe mes idées, je présente bien mon travail" , Toast.LENGTH_SHORT).show();
                    break;

//FIN GRAMMAIRE

//DEBUT DESCRIPTION
                //Bouton1 description

                case R.id.one_noun:
                    // The description buttons, from one_noun through sex_noun, map in order to
                    // samples 16 through 21.
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/16.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "Je décris une chose" , Toast.LENGTH_SHORT).show();
                    break;

                //Bouton2 description
                case R.id.deux_noun:
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/17.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "Je décris un paysage" , Toast.LENGTH_SHORT).show();
                    break;
                //Bouton3 description
                case R.id.trois_noun:
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/18.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "J'ai observé un animal - portrait" , Toast.LENGTH_SHORT).show();
                    break;
                //Bouton4 description
                case R.id.quatre_noun:
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/19.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "Faire un portrait" , Toast.LENGTH_SHORT).show();
                    break;


                //Bouton5 description
                case R.id.cinq_noun:
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/20.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "Je décris une scène animée" , Toast.LENGTH_SHORT).show();
                    break;


                case R.id.sex_noun:
                    isActive_menu = false;
                    // sex_noun opens sample 21, the last description lesson.
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/21.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "Je raconte un événement, une histoire" , Toast.LENGTH_SHORT).show();
                    break;


//FIN DESCRIPTION

//DEBUT PRATIQUE

                //Bouton1 pratique
                case R.id.one_pratique:
                    // The practical section maps one_pratique through onze_pratique to samples 22
                    // through 32.
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/22.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "Je sais présenter une lettre" , Toast.LENGTH_SHORT).show();
                    break;
                //Bouton2 pratique
                case R.id.deux_pratique:
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/23.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "J'écris à mes parents, à mes amis" , Toast.LENGTH_SHORT).show();
                    break;

                //Bouton3 pratique
                case R.id.trois_pratique:
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/24.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "Je rédige une lettre d'affaires" , Toast.LENGTH_SHORT).show();
                    break;


                //Bouton4 pratique
                case R.id.quatre_pratique:
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/25.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "J'écris au Maire, au Préfet" , Toast.LENGTH_SHORT).show();
                    break;

                //Bouton5 pratique
                case R.id.cinq_pratique:
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/26.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "Je remplis les formules des PTT" , Toast.LENGTH_SHORT).show();
                    break;

                //Bouton6 pratique
                case R.id.six_pratique:
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/27.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "J'établis une déclaration, un rapport" , Toast.LENGTH_SHORT).show();
                    break;

                //Bouton7 pratique
                case R.id.sept_pratique:
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/28.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "Je rédige un compte-rendu" , Toast.LENGTH_SHORT).show();
                    break;

                //Bouton8 pratique
                case R.id.huit_pratique:
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/29.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "J'établis un certificat, un reçu" , Toast.LENGTH_SHORT).show();
                    break;

                //Bouton9 pratique
                case R.id.neuf_pratique:
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/30.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "Chèques et mandats" , Toast.LENGTH_SHORT).show();
                    break;

                //Bouton10 pratique
                case R.id.dix_pratique:
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/31.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "Cartes de voeux, cartes de visites, petites annonces" , Toast.LENGTH_SHORT).show();
                    break;

                //Bouton11 pratique
                case R.id.onze_pratique:
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/32.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "Le compte-rendu de lecture" , Toast.LENGTH_SHORT).show();
                    break;

//FIN PRATIQUE

//DEBUT CONSEILS
                //Bouton1 Conseils
                case R.id.one_conseils:
                    // The advice section maps its three buttons to samples 33, 34 and 35, the
                    // highest numbered PDF.
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/33.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "Apprendre aux enfants à rédiger correctement" , Toast.LENGTH_SHORT).show();
                    break;

                //Bouton2 Conseils
                case R.id.deux_conseils:
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/34.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "Rédaction : code de correction" , Toast.LENGTH_SHORT).show();
                    break;
                //Bouton3 Conseils
                case R.id.trois_conseils:
                    isActive_menu = false;
                    MyActivity.url = "file:///android_asset/www/pdf-website/index.html?pdf=file:///android_asset/samples/35.pdf";
                    LoadFullAd();
                    Toast.makeText(getApplicationContext(), "Je dis, je ne dis pas" , Toast.LENGTH_SHORT).show();
                    break;

//FIN CONSEILS

            }

        } catch (Exception e) {
            // A failed action is silently ignored.
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the share, rate and more-apps items from the menu_search resource to the action bar
        // menu.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_share:
                // Sends plain text made of the share_text string followed by the store page
                // address built from this package name, through a chooser titled "Share".
                Intent share = new Intent(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text) + "https://play.google.com/store/apps/details?id=" + getPackageName());
                share.setType("text/plain");
                startActivity(Intent.createChooser(share, "Share"));
                return true;

            case R.id.menu_rateapp:
                String appPackageName = getApplicationContext().getPackageName();
                // Tries the market scheme first; if no app can handle it, startActivity throws
                // ActivityNotFoundException and the web address of the same store page is opened
                // instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                return true;

            case R.id.menu_moreapp:
                // Opens the address stored in the play_more_apps string; no exception is caught
                // here, so a device with nothing able to view it would throw.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.play_more_apps))));
                return true;
            case android.R.id.home:
                // break rather than return lets the home item also go on to the superclass handler
                // after finishing.
                this.finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true only when an active network exists and reports itself connected; with no active
     * network, for example in airplane mode, it returns false.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
        return activeInfo != null && activeInfo.isConnected();
    }



    /**
     * Shows the loaded interstitial; with no ad present it toasts, opens MainActivity_Principale
     * and finishes this activity.
     */
    private void showInterstitial() {

        // Show the ad if it's ready. Otherwise toast and go to the main screen.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            Toast.makeText(this, "Ad did not load", Toast.LENGTH_SHORT).show();
            Intent i = new Intent(MainActivity.this, MainActivity_Principale.class);
            startActivity(i);
            finish();
        }
    }

    /**
     * Decides whether a lesson opens directly or behind an interstitial. The ad path needs a
     * connection and either isActiveAds2 equal to 2 or counter above 2. For example, online with
     * counter 3 and isActiveAds2 0 loads an ad; counter 2 and isActiveAds2 0 opens MyActivity
     * directly; offline always opens it directly.
     */
    private void LoadFullAd() {

        if (isConnectingToInternet() && (isActiveAds2 == 2 || counter > 2)) {
            try {
                // Posts the load to the main thread; called from a click handler, which already
                // runs there, the runnable executes immediately.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // These static flags are set on the AdColony builder before build() so
                        // that the extras bundle created just below includes them.
                        AdColonyBundleBuilder.setShowPrePopup(true);
                        AdColonyBundleBuilder.setShowPostPopup(true);
                        AdRequest adRequest = new AdRequest.Builder()
                                .addNetworkExtrasBundle(AdColonyAdapter.class, AdColonyBundleBuilder.build())
                                .build();
                        // Loading is asynchronous: this call returns at once and exactly one of
                        // the two callbacks below reports the result.
                        InterstitialAd.load(MainActivity.this, getString(R.string.admob_interstitial_id), adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                        // The mInterstitialAd reference will be null until
                                        // an ad is loaded.
                                        mInterstitialAd = interstitialAd;
                                        Log.i(TAG, "onAdLoaded");
                                        // The ad is shown as soon as it arrives, while the user is
                                        // still on this screen.
                                        showInterstitial();
                                        // Resetting both gates, and the isActiveAds4 field in
                                        // MyActivity, means the following lesson taps open
                                        // directly until a gate reaches its threshold again.
                                        isActiveAds2 = 0;
                                        counter = 0;
                                        MyActivity.isActiveAds4 = 0;
                                        // Cancels the shared MyActivity.mCountDownTimer once an
                                        // interstitial has loaded.
                                        MyActivity.mCountDownTimer.cancel();
                                        // Every outcome of showing leads to MyActivity: dismissal
                                        // starts it and sets isActiveClick to 1, and a show
                                        // failure clears the stored ad and starts it as well.
                                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                // Called when fullscreen content is dismissed.
                                                Intent in = new Intent(MainActivity.this, MyActivity.class);
                                                startActivity(in);
                                                isActiveClick = 1;
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                                // Called when fullscreen content failed to show.
                                                // Make sure to set your reference to null so you don't
                                                // show it a second time.
                                                mInterstitialAd = null;
                                                Log.d("TAG", "The ad failed to show.");
                                                startActivity(new Intent(MainActivity.this, MyActivity.class));
                                            }

                                            @Override
                                            public void onAdShowedFullScreenContent() {
                                                // Called when fullscreen content is shown.
                                                Log.d("TAG", "The ad was shown.");
                                            }
                                        });
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        // The lesson opens all the same.
                                        Log.i(TAG, loadAdError.getMessage());
                                        // The gate counters are left unchanged on failure, so the
                                        // next lesson tap tries to load an ad again.
                                        mInterstitialAd = null;
                                        startActivity(new Intent(MainActivity.this, MyActivity.class));
                                    }
                                });
                    }
                });
            } catch (Exception e) {
                // Any exception thrown while posting the runnable is printed, and no lesson is
                // opened for that tap.
                e.printStackTrace();

            }

        } else {
            // Without a connection or with neither gate open, the lesson opens at once with no ad
            // request.
            Intent in = new Intent(MainActivity.this, MyActivity.class);
            startActivity(in);
        }
    }
}
