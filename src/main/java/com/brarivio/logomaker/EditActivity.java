/*
 * Runs the logo editor screen: a canvas (root inside outputLayout) where the user stacks image
 * stickers and text over a background image that can be replaced, tinted or masked. Toolbar
 * buttons open option panels, tracked by stickersDialogCount, and fill a shared grid through
 * GridResources, whose choice value decides whether a tapped tile sets the background, sets the
 * mask or adds a ClipArt. Text items are TextClipArt views, and loadTextData rebinds the shared
 * styling controls to whichever text was created or tapped last. Gallery picks pass through a crop
 * screen, tagged by cropGalleryCode, before they become a sticker or the background. Saving
 * snapshots the canvas into a reusable dialog that writes a PNG, shares it, and offers to remove
 * the watermark through a rewarded ad that a ten-second countdown unlocks.
 */
package com.brarivio.logomaker;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.github.naz013.colorslider.ColorSlider;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.yalantis.ucrop.UCrop;

import es.dmoral.toasty.Toasty;
import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Every view field, timer and ad object used by the methods below is assigned in onCreate, so
 * those methods assume onCreate has already run; none of them checks these fields for null.
 */
public class EditActivity extends AppCompatActivity {
    /**
     * Button that lives inside saveDialog, not in the activity layout. It stays disabled until
     * createTimer's onFinish sees a loaded rewarded ad, and until then the countdown writes the
     * remaining seconds into its label.
     */
    TextView removeWatermark;
    /**
     * Hidden together with appLogoLayout when the rewarded ad grants its reward, so the offer to
     * remove the watermark disappears once it has been used.
     */
    RelativeLayout removeWatermarkLayout;


    /**
     * Receives a mask drawable when a tile from the backgrounds grid is tapped, because that grid
     * is built with GridResources choice 1.
     */
    MaskableFrameLayout image_background_mask;


    /**
     * Background picture. Gallery crops, asset tiles and the color picker all act on it, and every
     * branch that loads a new image also clears the color filter so an earlier tint does not stay
     * on the new picture.
     */
    ImageView image_background;
    /**
     * Set to GONE for the moment openSaveDialog captures outputLayout and set back to VISIBLE
     * right after, so it never appears in the preview bitmap.
     */
    ImageView image_transparent;

    ImageView backgrounds;



    ImageView alpha;

    ImageView addImage;
    ImageView addText;
    /**
     * Font file names inside the assets "fonts" folder. RecyclerViewAdapter prefixes "fonts/" and
     * loads each entry with Typeface.createFromAsset while binding, so every name has to match an
     * asset file exactly, spaces and case included.
     */
    String[] alFont;
    ImageView animal;
    ImageView arg;
    ImageView art;
    ImageView back;
    ImageView beauty;
    ImageView bgColor;
    ImageView birthday;
    RelativeLayout body;
    ImageView butterfly;
    ImageView c;
    ImageView camera;
    ImageView circle;
    /**
     * Editor on the private "appdata" preferences file; kept as a field because the rate dialog's
     * buttons write "rateCount" through it long after onCreate.
     */
    SharedPreferences.Editor editor;
    ImageView edu;
    ImageView es_2;
    ImageView f;
    ImageView festival;
    ImageView flower;
    ImageView food;
    ImageView game;
    ImageView halloween;
    ImageView heart;
    /**
     * True while a rewarded-ad request is in flight. loadRewardedAd sets it and its callbacks
     * clear it; startTime reads it so a countdown restart does not send a second request.
     */
    boolean isLoading;
    ImageView music;
    /**
     * The area that getBitmap captures for the save preview and for every share button.
     */
    RelativeLayout outputLayout;
    ImageView party;
    /**
     * Reader for the same "appdata" file the editor writes; the only key read here is "rateCount".
     */
    SharedPreferences prefs;
    ImageView pro;
    /**
     * Copy of the stored "rateCount", read just before randomlyShowRateDialog; 0 means the user
     * has neither rated nor chosen Never.
     */
    int rateCount;
    /**
     * Holds every ClipArt and TextClipArt. disableAll walks its direct children, new stickers and
     * texts are added here, and a tap on its empty area closes every panel.
     */
    RelativeLayout root;
    ImageView save;
    ImageView science;
    ImageView shapes;
    ImageView sport;
    ImageView star;
    View stickersColorDialog;
    /**
     * Panel holding stickersGridView; opened only by the logos button.
     */
    View stickersDialog;
    ImageView tattoo;
    ImageView textAlign;
    HorizontalScrollView textAlignDialog;
    ImageView textBoldItalic;
    LinearLayout textBoldItalicDialog;
    ImageView textColor;
    /**
     * Text options panel. Its sub-panels (font, size, align, style, shadow, rotation) are switched
     * by disableTextDialogs followed by showing exactly one of them.
     */
    View textDialog;
    ImageView textRotation;
    LinearLayout textRotationDialog;
    ImageView textShadow;
    LinearLayout textShadowDialog;
    ImageView textSize;
    ImageView textType;
    ImageView toy;
    ImageView vehicle;
    ImageView video;
    /**
     * Next view id for a clip art. Each new ClipArt or TextClipArt takes the current value and
     * then increments it, so ids run 1000, 1001, 1002 and so on in creation order.
     */
    int count = 1000;
    /**
     * Which toolbar panel is open: 0 none, 1 backgrounds, 2 background colors, 3 logos, 4 shapes.
     * Each of those four buttons closes everything when tapped while its own value is already set,
     * so a second tap toggles the panel shut. The back key uses 0 to decide between asking to exit
     * and just closing panels.
     */
    int stickersDialogCount = 0;
    // Which gallery pick (sticker or background) the pending crop belongs to
    int cropGalleryCode = 0;



    /**
     * Watermark area of the save dialog. Only the rewarded-ad reward sets it to GONE, and because
     * saveDialog is built once, it stays hidden for the rest of this activity's life.
     */
    LinearLayout appLogoLayout;
    RelativeLayout textSizeDialog;
    RelativeLayout textTypeDialog;
    /**
     * Panel that holds shapesGridView; the backgrounds, background-color and shapes buttons all
     * open it with different grid contents.
     */
    RelativeLayout shapesDialog;
    /**
     * Horizontal font list. Its adapter is replaced each time a text is created or tapped, so a
     * tapped font always applies to that text.
     */
    RecyclerView fontsRecyclerView;
    /**
     * Grid of the logos panel; the category buttons swap its adapter without closing the panel.
     */
    GridView stickersGridView;
    /**
     * Shared by the backgrounds, background-color and shapes panels, each of which installs its
     * own GridResources with a different choice value.
     */
    GridView shapesGridView;
    public static final String ACTION_OF_INTENT = Intent.ACTION_GET_CONTENT;
    public static final String[] MIME_TYPES = {"image/jpeg","image/jpg","image/png","image/bmp","image/webp"};
    /**
     * Permission request codes (1xx) are matched in onRequestPermissionsResult, while gallery
     * codes (2xx) choose the launcher in pickFromGallery and mark the pending crop in
     * cropGalleryCode; the two sets stay distinct so a value is never mistaken for the other kind.
     */
    public static final int STICKER_GALLERY_REQUEST_PERMISSION = 102;
    public static final int STICKER_GALLERY_CODE = 202;
    public static final int BACKGROUND_GALLERY_REQUEST_PERMISSION = 104;
    public static final int BACKGROUND_GALLERY_CODE = 204;
    public static final String TYPE_OF_INTENT = "image/*";
    /**
     * Request code for the write permission asked for by the save button; a grant opens the save
     * dialog from onRequestPermissionsResult.
     */
    public static final int SAVE_REQUEST_PERMISSION = 106;
    /**
     * Base name of the crop output in the cache directory. startCropActivity appends ".jpg", so
     * every crop writes to the same file name.
     */
    public static final String SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage";
    /**
     * Holds the crop output only while handleCropResult runs; it is set back to null after the
     * image has been used.
     */
    Uri resultUri;

    
    /**
     * Receives the pick started by pickFromGallery(STICKER_GALLERY_CODE). A cancelled pick or a
     * result without data does nothing; a result with data but no Uri shows an error toast.
     * Launchers are registered as field initializers because registerForActivityResult has to be
     * called before the activity is started.
     */
    private final androidx.activity.result.ActivityResultLauncher<Intent> stickerGalleryResult =registerForActivityResult
            (    new  ActivityResultContracts.StartActivityForResult(),result -> {
                if (result.getResultCode()==RESULT_OK && result.getData() != null) {
                    final Uri resultUri = result.getData().getData();
                    if (resultUri != null) {
                        try {
                            // cropGalleryCode has to be set before the crop starts, because the crop
                            // result arrives through a separate launcher and this value is the
                            // only record of whether the cropped image is a sticker or a
                            // background.
                            cropGalleryCode = STICKER_GALLERY_CODE;
                            // startCropActivity reads cropGalleryCode through advancedConfig to
                            // choose the crop shape, so the assignment above has to come before
                            // this call.
                            startCropActivity(resultUri);
                        } catch (Exception e) {
                        }
                    } else {
                        Toasty.error(getBaseContext(), "Cannot retrieve cropped image", Toast.LENGTH_SHORT, false).show();
                    }
                }
            });
    /**
     * Same flow as the sticker pick, but it tags the pending crop as a background. The two
     * launchers differ only in the code written to cropGalleryCode.
     */
    private final androidx.activity.result.ActivityResultLauncher<Intent> backgroundGalleryResult =registerForActivityResult
            (    new  ActivityResultContracts.StartActivityForResult(),result -> {
                if (result.getResultCode()==RESULT_OK && result.getData() != null) {
                    final Uri resultUri = result.getData().getData();
                    if (resultUri != null) {
                        try {
                            cropGalleryCode = BACKGROUND_GALLERY_CODE;
                            // With BACKGROUND_GALLERY_CODE set, advancedConfig locks the crop to a
                            // 1:1 square and handleCropResult later hands the output to
                            // setBackgroundImage instead of adding a sticker.
                            startCropActivity(resultUri);

                        } catch (Exception e) {
                        }
                    } else {
                        Toasty.error(getBaseContext(), "Cannot retrieve cropped image", Toast.LENGTH_SHORT, false).show();
                    }
                }
            });

    /**
     * Receives the result of the crop screen started by startCropActivity. A successful result
     * goes to handleCropResult, and UCrop.RESULT_ERROR goes to handleCropError. Any other code, such
     * as a cancel, is ignored.
     */
    private final androidx.activity.result.ActivityResultLauncher<Intent> uCropResult=
            registerForActivityResult(new  ActivityResultContracts.StartActivityForResult(),result -> {
                if (result.getResultCode()==RESULT_OK&&result.getData() != null) {
                    // A successful crop carries its output Uri inside this Intent;
                    // handleCropResult reads it back with UCrop.getOutput.
                    handleCropResult(result.getData());
                } else if (result.getResultCode()==UCrop.RESULT_ERROR&&result.getData() != null) {
                    // An error result carries a Throwable that handleCropError shows as a long
                    // toast; a cancelled crop falls through both branches and nothing happens.
                    handleCropError(result.getData());
                }
            });
    /**
     * Font adapter currently attached to fontsRecyclerView; replaced whenever the selected text
     * changes.
     */
    private RecyclerViewAdapter mAdapter;

    ImageView holiday;

    ImageView logos;
    ImageView fashion;
    /**
     * Loaded interstitial, or null before the first load finishes, after a failed load or show,
     * and once a shown ad has been dismissed.
     */
    private InterstitialAd interstitialAd;
    /**
     * Length of the interstitial countdown started in onCreate, 3000 ms.
     */
    private static final long INTERSTITIAL_LENGTH_MILLISECONDS = 3000;
    /**
     * Loaded rewarded ad, or null. Being non-null when the countdown ends is what enables
     * removeWatermark; it is cleared after the ad is dismissed or fails to show.
     */
    private RewardedAd rewardedAd;
    private CountDownTimer interstitialCountDownTimer;
    /**
     * Remaining milliseconds recorded at the latest tick, so onResume can restart the interstitial
     * countdown from where onPause cancelled it.
     */
    private long interstitialTimerMilliseconds;
    /**
     * Turns true when the countdown is started or resumed and false only in its onFinish; onResume
     * restarts the countdown only while it is true.
     */
    private boolean interstitialTimerIsInProgress;
    /**
     * Countdown length in seconds before the watermark button can unlock; createTimer multiplies
     * it by 1000.
     */
    private static final long COUNTER_TIME = 10;
    /**
     * Whole seconds left, rounded up in onTick; resumeTime restarts the countdown from this value.
     */
    private long timeRemaining = COUNTER_TIME;
    private CountDownTimer countDownTimer;
    /**
     * Set once the countdown has ended with an ad ready; from then on onResume no longer restarts
     * the timer.
     */
    private boolean timeOver;
    /**
     * True between pauseTime and resumeTime; onResume resumes the countdown only while it is set.
     */
    private boolean timePaused;

    /**
     * Built once in onCreate and reused for every save. openSaveDialog finds its views again and
     * replaces their listeners on each open.
     */
    Dialog saveDialog;



    /**
     * Builds the whole screen in one pass: window flags, ad SDKs, preferences, the reusable save
     * dialog and the watermark countdown, then view lookups and every toolbar listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature has to run before setContentView below, or the window rejects it; the
        // action bar it enables is hidden at once and the window goes full screen.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //Init Start App Ads
        StartAppSDK.init(this, getString(R.string.start_app_id), false);
        // Splash and automatic interstitials of this SDK are turned off, so its ads appear only
        // where this class calls StartAppAd.showAd: on opening the save dialog and as the fallback
        // in displayInterstitialAd.
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();
        // Every findViewById that follows depends on this layout being set.
        setContentView(R.layout.activity_edit);
        editor = getSharedPreferences("appdata", Context.MODE_PRIVATE).edit();
        prefs = getSharedPreferences("appdata", Context.MODE_PRIVATE);
        // Initialization finishes asynchronously and the empty callback means nothing waits for
        // it; the ad loads right after are issued straight away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        loadInterstitialAd();
        // Starts the 3000 ms interstitial countdown; it only updates the progress fields and shows
        // no ad by itself.
        startInterstitialAdTimer();
        //Init Toast
        Toasty.Config.getInstance().apply();
        //Init Save Dialog
        saveDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        // From here the save dialog's views exist, which is why removeWatermark and the watermark
        // layouts can be found long before the dialog is first shown.
        saveDialog.setContentView(R.layout.dialog_save);
        removeWatermark = saveDialog.findViewById(R.id.removeWatermark);
        removeWatermarkLayout = saveDialog.findViewById(R.id.removeWatermarkLayout);
        appLogoLayout = saveDialog.findViewById(R.id.appLogoLayout);
        // Stays disabled until createTimer's onFinish finds a loaded rewarded ad.
        removeWatermark.setEnabled(false);
        // The rewarded-ad request goes out before startTime; isLoading is then already true, so
        // startTime does not send a second request.
        loadRewardedAd();
        // startTime has to follow the lookup of removeWatermark, because the countdown writes that
        // button's label from its first tick.
        startTime();


        // Canvas and toolbar lookups. The helpers disableButtons, disableStickerButtons and
        // disableDialogs use these fields, so all lookups must finish before any listener can call
        // them.
        image_background = findViewById(R.id.image_background);
        image_transparent = findViewById(R.id.image_transparent);
        image_background_mask = findViewById(R.id.image_background_mask);
        body = findViewById(R.id.body);
        outputLayout=findViewById(R.id.outputLayout);

        root = findViewById(R.id.root);

        backgrounds = findViewById(R.id.backgrounds);
        bgColor = findViewById(R.id.bgColor);
        addImage = findViewById(R.id.addImage);
        logos = findViewById(R.id.logos);
        shapes = findViewById(R.id.shapes);
        addText = findViewById(R.id.addText);
        alpha = findViewById(R.id.alpha);
        animal = findViewById(R.id.animal);
        arg = findViewById(R.id.arg);
        butterfly = findViewById(R.id.butterfly);
        camera = findViewById(R.id.camera);
        flower = findViewById(R.id.flower);
        tattoo = findViewById(R.id.tattoo);
        video = findViewById(R.id.video);
        vehicle = findViewById(R.id.vehicle);
        toy = findViewById(R.id.toy);
        es_2 = findViewById(R.id.es);
        beauty = findViewById(R.id.beauty);
        fashion = findViewById(R.id.fashion);
        sport = findViewById(R.id.sport);
        game = findViewById(R.id.game);
        halloween = findViewById(R.id.halloween);
        star = findViewById(R.id.star);
        festival = findViewById(R.id.festival);
        party = findViewById(R.id.party);
        birthday = findViewById(R.id.birthday);
        food = findViewById(R.id.food);
        music = findViewById(R.id.music);
        edu = findViewById(R.id.edu);
        holiday = findViewById(R.id.holiday);
        pro = findViewById(R.id.pro);
        f = findViewById(R.id.f);
        c = findViewById(R.id.c);
        heart = findViewById(R.id.heart);
        art = findViewById(R.id.art);
        science = findViewById(R.id.science);
        circle = findViewById(R.id.circle);
        back = findViewById(R.id.back);
        save = findViewById(R.id.save);

        // The four panels that disableDialogs hides together.
        textDialog = findViewById(R.id.textDialog);
        stickersDialog = findViewById(R.id.stickersDialog);
        stickersColorDialog = findViewById(R.id.stickersColorDialog);

        shapesDialog = findViewById(R.id.shapesDialog);
        shapesGridView = findViewById(R.id.shapesGridView);
        stickersGridView = findViewById(R.id.stickersGridView);

        // Text option buttons. loadTextData attaches most of their listeners every time a text is
        // selected, while the font button's listener is set once here.
        textType = findViewById(R.id.type);
        textColor = findViewById(R.id.color);
        textSize = findViewById(R.id.size);
        textAlign = findViewById(R.id.align);
        textBoldItalic = findViewById(R.id.boldItalic);
        textShadow = findViewById(R.id.shadow);
        textRotation = findViewById(R.id.rotate);
        textTypeDialog = findViewById(R.id.textTypeDialog);
        textSizeDialog = findViewById(R.id.textSizeDialog);
        textAlignDialog = findViewById(R.id.textAlignDialog);
        textBoldItalicDialog = findViewById(R.id.textBoldItalicDialog);
        textShadowDialog = findViewById(R.id.textShadowDialog);
        textRotationDialog = findViewById(R.id.textRotationDialog);


        //Text Type Dialog
        fontsRecyclerView = findViewById(R.id.fontsRecyclerView);
        // Fonts scroll horizontally; an adapter is attached only once a text exists, in
        // createText.
        RecyclerView.LayoutManager fontsLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        fontsRecyclerView.setLayoutManager(fontsLayoutManager);


        // One font row per entry, in this order. A row's position indexes this array, so
        // reordering the names changes which font each row shows and applies, and nothing else.
        alFont = new String[]{"National BookItalic.otf", "NuptialScriptLTStd.otf", "OnlyYouProBold.otf", "OnlyYouProWordsTwo.otf",
                "2-Questa_Grande_Regular.otf", "Age.otf", "AlexBrush-Regular-OTF.otf", "AvenirLTStd-Book.otf", "Barrio-Regular.otf",
                "BebasNeue Light.otf", "BebasNeue-Bold.otf", "burnstown_dam.otf", "Canter Bold Strips.otf", "Canter Light.otf",
                "Chunkfive.otf", "CoronaLTStd-Italic.otf", "Lobster 1.4.otf", "Love_Potion_Ornaments.otf", "Lumberjack_New_jane.otf",
                "Lunchbox_Slab_Bold.otf", "Lunchbox_Slab_Light.otf", "Masana Grata.otf", "Masana Propia.otf", "Mathlete-Bulky.otf",
                "ahundredmiles.ttf", "Avenir-Medium.ttf", "Binz.ttf", "Blunt.ttf", "CaviarDreams.ttf", "digiclock.ttf", "FreeUniversal-Bold.ttf",
                "GoodDog.otf", "GreatVibes-Regular.ttf", "gtw.ttf", "HandTest.ttf", "Jester.ttf", "Junction 02.otf", "Laine.ttf", "MfStillKindaRidiculous.ttf",
                "NotCourierSans.otf", "OldFolksShuffle.ttf", "OSP-DIN.ttf", "otfpoc.otf", "Pacifico.ttf", "MavenProLight-100.otf",
                "Metropolis 1920.otf", "Mission-Script.otf", "Molot.otf", "Museo Slab.otf", "MuseoSans_300.otf", "MuseoSans_500.otf",
                "MuseoSans_700.otf", "MuseoSans_900.otf", "Flyer_Wonderful.otf", "Folksolid.otf", "GarageGothic-Bold.otf", "GrandHotel-Regular.otf",
                "GreatVibes-Regular.otf", "GrotaSansRounded-BlackItalic.otf", "Intro Inline.otf", "ITCAvantGardeStd-XLt.otf", "KaufmannStd-Bold.otf",
                "Kautiva Pro Black Italic.otf", "knewave.otf", "Langdon.otf", "Lavanderia Delicate.otf", "Lavanderia Regular.otf", "Lavanderia Sturdy.otf",
                "LeagueGothic-Italic.otf", "LeagueGothic-Regular.otf", "LearningCurve_OT.otf", "Liberator.otf", "Orbits-Thin.otf", "Pequena Swash.otf",
                "PintassilgoPrints - Blueshift Stick.otf", "provence.otf", "Polsku.ttf", "PressStart2P.ttf", "Primal _ream.otf", "Quicksand-Regular.otf",
                "Roboto-Thin.ttf", "RomanAntique.ttf", "Semplicita_Light.otf", "SerreriaSobria.otf", "She-Stole-the-Night.ttf", "Sofia-Regular.ttf",
                "Strato-linked.ttf", "vinque.ttf", "waltographUI.ttf", "Windsong.ttf", "YanoneKaffeesatz-Bold.otf", "Yonder-Regular.otf",
                "ProximaNova-Bold.otf", "ProximaNova-Regular.otf", "ProximaNova-RegularItalic.otf", "Quicksand_Dash.otf", "Quirky Nots.otf",
                "Ribbon_V2_2011.otf", "Rochester-Regular.otf",  "Sequi_regular.otf", "ThunderPants.otf", "Trend Handmade.otf", "Trend Ornaments.otf",
                "Trend Slab.otf", "True North Black.otf", "vagabond_new_jane.otf", "Vagabond_Revised.otf", "Venera-900.otf", "Vetka.otf", "Wisdom Script.otf"};



        // A tap on the canvas background closes every panel, resets the toolbar icons and
        // deactivates all clip art. root below does the same, so either view receiving the tap
        // gives the same result.
        body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stickersDialogCount = 0;
                disableButtons();
                disableDialogs();
                disableAll();
            }
        });

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stickersDialogCount = 0;
                disableButtons();
                disableDialogs();
                disableAll();
            }
        });



        // Shows only the font sub-panel; disableTextDialogs first hides the other five so exactly
        // one stays visible.
        textType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableTextDialogs();
                textTypeDialog.setVisibility(View.VISIBLE);
            }
        });

        // An empty listener makes this panel clickable, so a tap on its blank area is consumed
        // here instead of reaching the views underneath it.
        textSizeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // To Disable Click in All View
            }
        });



        textShadowDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // To Disable Click in All View
            }
        });
        // Same empty listener as the other panels, so taps on the rotation panel are consumed here
        // and do not reach the canvas behind it.
        textRotationDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        stickersColorDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // To Disable Click in All View
            }
        });



        // Toggles panel 1. Opening resets every toolbar and category icon, shows the shared shapes
        // grid and fills it with background tiles; a tap while 1 is already set closes everything
        // instead.
        backgrounds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (stickersDialogCount != 1) {
                    stickersDialogCount = 1;
                    disableButtons();
                    backgrounds.setImageResource(R.drawable.ic_action_bg_on);
                    disableDialogs();
                    shapesDialog.setVisibility(View.VISIBLE);
                    disableStickerButtons();


                    // g holds the full images and gt the thumbnails, index for index.
                    // GridResources pairs them by position, so both arrays need the same length,
                    // 29 here.
                    String[] g={"background/bg_01.png", "background/bg_02.png", "background/bg_03.png", "background/bg_04.png", "background/bg_05.png",
                            "background/bg_06.png", "background/bg_07.png", "background/bg_08.png", "background/bg_09.png", "background/bg_10.png",
                            "background/bg_11.png", "background/bg_12.png", "background/bg_13.png", "background/bg_14.png", "background/bg_15.png",
                            "background/bg_16.png", "background/bg_17.png", "background/bg_18.png", "background/bg_19.png", "background/bg_20.png",
                            "background/bg_21.png", "background/bg_22.png", "background/bg_23.png", "background/bg_24.png", "background/bg_25.png",
                            "background/bg_26.png", "background/bg_27.png", "background/bg_28.png", "background/bg_29.png"};


                    String[] gt={"background/thumb_bg_01.png", "background/thumb_bg_02.png", "background/thumb_bg_03.png", "background/thumb_bg_04.png", "background/thumb_bg_05.png",
                            "background/thumb_bg_06.png", "background/thumb_bg_07.png", "background/thumb_bg_08.png", "background/thumb_bg_09.png", "background/thumb_bg_10.png",
                            "background/thumb_bg_11.png", "background/thumb_bg_12.png", "background/thumb_bg_13.png", "background/thumb_bg_14.png", "background/thumb_bg_15.png",
                            "background/thumb_bg_16.png", "background/thumb_bg_17.png", "background/thumb_bg_18.png", "background/thumb_bg_19.png", "background/thumb_bg_20.png",
                            "background/thumb_bg_21.png", "background/thumb_bg_22.png", "background/thumb_bg_23.png", "background/thumb_bg_24.png", "background/thumb_bg_25.png",
                            "background/thumb_bg_26.png", "background/thumb_bg_27.png", "background/thumb_bg_28.png", "background/thumb_bg_29.png"};



                    // choice 1 sends a tapped tile to the mask branch of GridResources, which sets
                    // the full image as the mask of image_background_mask rather than as the
                    // background picture.
                    shapesGridView.setAdapter(new GridResources(EditActivity.this,gt,g,1));
                    // Deactivates every clip art so none stays selected while the panel is open.
                    disableAll();
                } else {
                    stickersDialogCount = 0;
                    disableButtons();
                    disableDialogs();
                    disableAll();
                }

            }
        });

        // Toggles panel 2 in the same way as the backgrounds button, but the grid it fills changes
        // the background picture itself.
        bgColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (stickersDialogCount != 2) {
                    stickersDialogCount = 2;
                    disableButtons();
                    bgColor.setImageResource(R.drawable.ic_action_color_on);
                    disableDialogs();
                    shapesDialog.setVisibility(View.VISIBLE);
                    disableStickerButtons();
                    // Entries 0 and 1 never load their full image: with choice 0, GridResources
                    // turns position 0 into a gallery pick and position 1 into a color picker, so
                    // only thumbnails gt[0] and gt[1] matter there. From position 2 on the same
                    // index selects a gradient, for example tile 2 shows thumb_g01 and loads g01.
                    String[] g={"gradient/g01.png", "gradient/g01.png", "gradient/g01.png", "gradient/g02.png", "gradient/g03.png", "gradient/g04.png", "gradient/g05.png", "gradient/g06.png", "gradient/g07.png",
                            "gradient/g08.png", "gradient/g09.png", "gradient/g10.png", "gradient/g11.png", "gradient/g12.png", "gradient/g13.png", "gradient/g14.png",
                            "gradient/g15.png", "gradient/g16.png", "gradient/g17.jpg", "gradient/g18.jpg", "gradient/g19.jpg", "gradient/g20.jpg", "gradient/g21.jpg",
                            "gradient/g22.jpg", "gradient/g23.jpg", "gradient/g24.jpg", "gradient/g25.jpg", "gradient/g26.jpg", "gradient/g27.jpg", "gradient/g28.jpg",
                            "gradient/g29.jpg", "gradient/g30.jpg", "gradient/g31.jpg", "gradient/g32.jpg", "gradient/g33.jpg", "gradient/g34.jpg", "gradient/g35.jpg",
                            "gradient/g36.jpg", "gradient/g37.jpg", "gradient/g38.jpg", "gradient/g39.jpg", "gradient/g40.jpg", "gradient/g41.jpg", "gradient/g42.jpg",
                            "gradient/g43.jpg", "gradient/g44.jpg", "gradient/g45.jpg", "gradient/g46.jpg", "gradient/g47.jpg", "gradient/g48.jpg", "gradient/g49.jpg",
                            "gradient/g50.jpg", "gradient/g51.jpg", "gradient/g52.jpg", "gradient/g53.jpg", "gradient/g54.jpg", "gradient/g55.jpg", "gradient/g56.jpg",
                            "gradient/g57.jpg", "gradient/g58.jpg", "gradient/g59.jpg", "gradient/g60.jpg", "gradient/g61.jpg", "gradient/g62.jpg", "gradient/g63.jpg",
                            "gradient/g64.jpg", "gradient/g65.jpg", "gradient/g66.jpg", "gradient/g67.jpg", "gradient/g68.jpg", "gradient/g69.jpg", "gradient/g70.jpg",
                            "gradient/g71.jpg", "gradient/g72.jpg", "gradient/g73.jpg", "gradient/g74.jpg", "gradient/g75.jpg", "gradient/g76.jpg", "gradient/g77.jpg",
                            "gradient/g78.jpg", "gradient/g79.jpg", "gradient/g80.jpg", "gradient/g81.jpg", "gradient/g82.jpg", "gradient/g83.jpg", "gradient/g84.jpg",
                            "gradient/g85.jpg", "gradient/g86.jpg", "gradient/g87.jpg", "gradient/g88.jpg", "gradient/g89.jpg",};
                    String[] gt={"gradient/thumb_g0.jpg", "gradient/thumb_g00.jpg", "gradient/thumb_g01.png", "gradient/thumb_g02.png", "gradient/thumb_g03.png", "gradient/thumb_g04.png",
                            "gradient/thumb_g05.png", "gradient/thumb_g06.png", "gradient/thumb_g07.png", "gradient/thumb_g08.png", "gradient/thumb_g09.png", "gradient/thumb_g10.png",
                            "gradient/thumb_g11.png", "gradient/thumb_g12.png", "gradient/thumb_g13.png", "gradient/thumb_g14.png", "gradient/thumb_g15.png", "gradient/thumb_g16.png",
                            "gradient/thumb_g17.jpg", "gradient/thumb_g18.jpg", "gradient/thumb_g19.jpg", "gradient/thumb_g20.jpg", "gradient/thumb_g21.jpg", "gradient/thumb_g22.jpg",
                            "gradient/thumb_g23.jpg", "gradient/thumb_g24.jpg", "gradient/thumb_g25.jpg", "gradient/thumb_g26.jpg", "gradient/thumb_g27.jpg", "gradient/thumb_g28.jpg",
                            "gradient/thumb_g29.jpg", "gradient/thumb_g30.jpg", "gradient/thumb_g31.jpg", "gradient/thumb_g32.jpg", "gradient/thumb_g33.jpg", "gradient/thumb_g34.jpg",
                            "gradient/thumb_g35.jpg", "gradient/thumb_g36.jpg", "gradient/thumb_g37.jpg", "gradient/thumb_g38.jpg", "gradient/thumb_g39.jpg", "gradient/thumb_g40.jpg",
                            "gradient/thumb_g41.jpg", "gradient/thumb_g42.jpg", "gradient/thumb_g43.jpg", "gradient/thumb_g44.jpg", "gradient/thumb_g45.jpg", "gradient/thumb_g46.jpg",
                            "gradient/thumb_g47.jpg", "gradient/thumb_g48.jpg", "gradient/thumb_g49.jpg", "gradient/thumb_g50.jpg", "gradient/thumb_g51.jpg", "gradient/thumb_g52.jpg",
                            "gradient/thumb_g53.jpg", "gradient/thumb_g54.jpg", "gradient/thumb_g55.jpg", "gradient/thumb_g56.jpg", "gradient/thumb_g57.jpg", "gradient/thumb_g58.jpg",
                            "gradient/thumb_g59.jpg", "gradient/thumb_g60.jpg", "gradient/thumb_g61.jpg", "gradient/thumb_g62.jpg", "gradient/thumb_g63.jpg", "gradient/thumb_g64.jpg",
                            "gradient/thumb_g65.jpg", "gradient/thumb_g66.jpg", "gradient/thumb_g67.jpg", "gradient/thumb_g68.jpg", "gradient/thumb_g69.jpg", "gradient/thumb_g70.jpg",
                            "gradient/thumb_g71.jpg", "gradient/thumb_g72.jpg", "gradient/thumb_g73.jpg", "gradient/thumb_g74.jpg", "gradient/thumb_g75.jpg", "gradient/thumb_g76.jpg",
                            "gradient/thumb_g77.jpg", "gradient/thumb_g78.jpg", "gradient/thumb_g79.jpg", "gradient/thumb_g80.jpg", "gradient/thumb_g81.jpg", "gradient/thumb_g82.jpg",
                            "gradient/thumb_g83.jpg", "gradient/thumb_g84.jpg", "gradient/thumb_g85.jpg", "gradient/thumb_g86.jpg", "gradient/thumb_g87.jpg", "gradient/thumb_g88.jpg",
                            "gradient/thumb_g89.jpg",};
                    // choice 0 makes a tap at position 2 or later replace image_background with
                    // the full asset and clear its color filter.
                    shapesGridView.setAdapter(new GridResources(EditActivity.this,gt,g,0));
                    disableAll();
                } else {
                    stickersDialogCount = 0;
                    disableButtons();
                    disableDialogs();
                    disableAll();
                }
            }
        });

        // Toggles panel 3, the only one that uses stickersDialog; it opens on the alpha category.
        logos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (stickersDialogCount != 3) {
                    stickersDialogCount = 3;
                    disableButtons();
                    logos.setImageResource(R.drawable.ic_action_logo_on);
                    disableDialogs();
                    stickersDialog.setVisibility(View.VISIBLE);
                    disableStickerButtons();
                    // The alpha icon starts highlighted because the alpha set is what the grid
                    // loads on opening.
                    alpha.setImageResource(R.drawable.ic_action_a_on);
                    // Full-size images come from "logos" and thumbnails from "logost" with the
                    // same file names, so position i pairs a1 with a1 and so on up to a107.
                    String[] g={"logos/a1.png","logos/a2.png","logos/a3.png","logos/a4.png","logos/a5.png","logos/a6.png","logos/a7.png","logos/a8.png","logos/a9.png","logos/a10.png","logos/a11.png","logos/a12.png","logos/a13.png","logos/a14.png","logos/a15.png","logos/a16.png","logos/a17.png","logos/a18.png","logos/a19.png","logos/a20.png","logos/a21.png","logos/a22.png","logos/a23.png","logos/a24.png","logos/a25.png","logos/a26.png","logos/a27.png","logos/a28.png","logos/a29.png","logos/a30.png","logos/a31.png","logos/a32.png","logos/a33.png","logos/a34.png","logos/a35.png","logos/a36.png","logos/a37.png","logos/a38.png","logos/a39.png","logos/a40.png","logos/a41.png","logos/a42.png","logos/a43.png","logos/a44.png","logos/a45.png","logos/a46.png","logos/a47.png","logos/a48.png","logos/a49.png","logos/a50.png","logos/a51.png","logos/a52.png","logos/a53.png","logos/a54.png","logos/a55.png","logos/a56.png","logos/a57.png","logos/a58.png","logos/a59.png","logos/a60.png","logos/a61.png","logos/a62.png","logos/a63.png","logos/a64.png","logos/a65.png","logos/a66.png","logos/a67.png","logos/a68.png","logos/a69.png","logos/a70.png","logos/a71.png","logos/a72.png","logos/a73.png","logos/a74.png","logos/a75.png","logos/a76.png","logos/a77.png","logos/a78.png","logos/a79.png","logos/a80.png","logos/a81.png","logos/a82.png","logos/a83.png","logos/a84.png","logos/a85.png","logos/a86.png","logos/a87.png","logos/a88.png","logos/a89.png","logos/a90.png","logos/a91.png","logos/a92.png","logos/a93.png","logos/a94.png","logos/a95.png","logos/a96.png","logos/a97.png","logos/a98.png","logos/a99.png","logos/a100.png","logos/a101.png","logos/a102.png","logos/a103.png","logos/a104.png","logos/a105.png","logos/a106.png","logos/a107.png",};
                    String[] gt={"logost/a1.png","logost/a2.png","logost/a3.png","logost/a4.png","logost/a5.png","logost/a6.png","logost/a7.png","logost/a8.png","logost/a9.png","logost/a10.png","logost/a11.png","logost/a12.png","logost/a13.png","logost/a14.png","logost/a15.png","logost/a16.png","logost/a17.png","logost/a18.png","logost/a19.png","logost/a20.png","logost/a21.png","logost/a22.png","logost/a23.png","logost/a24.png","logost/a25.png","logost/a26.png","logost/a27.png","logost/a28.png","logost/a29.png","logost/a30.png","logost/a31.png","logost/a32.png","logost/a33.png","logost/a34.png","logost/a35.png","logost/a36.png","logost/a37.png","logost/a38.png","logost/a39.png","logost/a40.png","logost/a41.png","logost/a42.png","logost/a43.png","logost/a44.png","logost/a45.png","logost/a46.png","logost/a47.png","logost/a48.png","logost/a49.png","logost/a50.png","logost/a51.png","logost/a52.png","logost/a53.png","logost/a54.png","logost/a55.png","logost/a56.png","logost/a57.png","logost/a58.png","logost/a59.png","logost/a60.png","logost/a61.png","logost/a62.png","logost/a63.png","logost/a64.png","logost/a65.png","logost/a66.png","logost/a67.png","logost/a68.png","logost/a69.png","logost/a70.png","logost/a71.png","logost/a72.png","logost/a73.png","logost/a74.png","logost/a75.png","logost/a76.png","logost/a77.png","logost/a78.png","logost/a79.png","logost/a80.png","logost/a81.png","logost/a82.png","logost/a83.png","logost/a84.png","logost/a85.png","logost/a86.png","logost/a87.png","logost/a88.png","logost/a89.png","logost/a90.png","logost/a91.png","logost/a92.png","logost/a93.png","logost/a94.png","logost/a95.png","logost/a96.png","logost/a97.png","logost/a98.png","logost/a99.png","logost/a100.png","logost/a101.png","logost/a102.png","logost/a103.png","logost/a104.png","logost/a105.png","logost/a106.png","logost/a107.png",};

                    // choice 2 makes each tapped tile a new ClipArt on root.
                    stickersGridView.setAdapter(new GridResources(EditActivity.this,gt,g,2));
                    disableAll();
                } else {
                    stickersDialogCount = 0;
                    disableButtons();
                    disableDialogs();
                    disableAll();
                }
            }
        });

        // Toggles panel 4, which reuses the shapes grid from panels 1 and 2.
        shapes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (stickersDialogCount != 4) {
                    stickersDialogCount = 4;
                    disableButtons();
                    shapes.setImageResource(R.drawable.ic_action_shapes_on);
                    disableDialogs();
                    shapesDialog.setVisibility(View.VISIBLE);
                    disableStickerButtons();



                    // Both lists leave out the same numbers, so index i still pairs shape_N with
                    // thumb_shape_N; for example position 63 holds shape_63 and position 64 holds
                    // shape_65.
                    String[] g={"shapes/shape_0.png", "shapes/shape_1.png", "shapes/shape_2.png", "shapes/shape_3.png", "shapes/shape_4.png", "shapes/shape_5.png", "shapes/shape_6.png",
                            "shapes/shape_7.png", "shapes/shape_8.png", "shapes/shape_9.png", "shapes/shape_10.png", "shapes/shape_11.png", "shapes/shape_12.png", "shapes/shape_13.png",
                            "shapes/shape_14.png", "shapes/shape_15.png", "shapes/shape_16.png", "shapes/shape_17.png", "shapes/shape_18.png", "shapes/shape_19.png", "shapes/shape_20.png",
                            "shapes/shape_21.png", "shapes/shape_22.png", "shapes/shape_23.png", "shapes/shape_24.png", "shapes/shape_25.png", "shapes/shape_26.png", "shapes/shape_27.png",
                            "shapes/shape_28.png", "shapes/shape_29.png", "shapes/shape_30.png", "shapes/shape_31.png", "shapes/shape_32.png", "shapes/shape_33.png", "shapes/shape_34.png",
                            "shapes/shape_35.png", "shapes/shape_36.png", "shapes/shape_37.png", "shapes/shape_38.png", "shapes/shape_39.png", "shapes/shape_40.png", "shapes/shape_41.png",
                            "shapes/shape_42.png", "shapes/shape_43.png", "shapes/shape_44.png", "shapes/shape_45.png", "shapes/shape_46.png", "shapes/shape_47.png", "shapes/shape_48.png",
                            "shapes/shape_49.png", "shapes/shape_50.png", "shapes/shape_51.png", "shapes/shape_52.png", "shapes/shape_53.png", "shapes/shape_54.png", "shapes/shape_55.png",
                            "shapes/shape_56.png", "shapes/shape_57.png", "shapes/shape_58.png", "shapes/shape_59.png", "shapes/shape_60.png", "shapes/shape_61.png", "shapes/shape_62.png",
                            "shapes/shape_63.png", "shapes/shape_65.png", "shapes/shape_67.png", "shapes/shape_68.png", "shapes/shape_70.png", "shapes/shape_72.png", "shapes/shape_74.png",
                            "shapes/shape_77.png", "shapes/shape_78.png", "shapes/shape_80.png", "shapes/shape_82.png", "shapes/shape_83.png", "shapes/shape_84.png", "shapes/shape_85.png",
                            "shapes/shape_86.png", "shapes/shape_87.png", "shapes/shape_88.png", "shapes/shape_89.png", "shapes/shape_90.png", "shapes/shape_91.png", "shapes/shape_92.png",
                            "shapes/shape_93.png", "shapes/shape_94.png", "shapes/shape_95.png", "shapes/shape_96.png", "shapes/shape_97.png", "shapes/shape_98.png", "shapes/shape_99.png",
                            "shapes/shape_100.png",

                            "shapes/shape_102.png", "shapes/shape_106.png", "shapes/shape_108.png", "shapes/shape_112.png", "shapes/shape_114.png", "shapes/shape_116.png", "shapes/shape_118.png",
                            "shapes/shape_120.png", "shapes/shape_121.png", "shapes/shape_122.png", "shapes/shape_123.png", "shapes/shape_124.png", "shapes/shape_125.png", "shapes/shape_126.png",
                            "shapes/shape_127.png", "shapes/shape_128.png", "shapes/shape_129.png", "shapes/shape_130.png", "shapes/shape_131.png", "shapes/shape_132.png", "shapes/shape_133.png",
                            "shapes/shape_134.png", "shapes/shape_135.png", "shapes/shape_136.png", "shapes/shape_137.png", "shapes/shape_138.png", "shapes/shape_139.png", "shapes/shape_140.png",
                            "shapes/shape_141.png", "shapes/shape_142.png", "shapes/shape_143.png", "shapes/shape_144.png", "shapes/shape_145.png", "shapes/shape_146.png", "shapes/shape_147.png",
                            "shapes/shape_148.png", "shapes/shape_149.png", "shapes/shape_150.png", "shapes/shape_151.png", "shapes/shape_152.png", "shapes/shape_153.png", "shapes/shape_154.png",
                            "shapes/shape_155.png", "shapes/shape_157.png", "shapes/shape_159.png", "shapes/shape_160.png", "shapes/shape_161.png", "shapes/shape_162.png", "shapes/shape_163.png",
                            "shapes/shape_164.png", "shapes/shape_165.png", "shapes/shape_166.png", "shapes/shape_167.png", "shapes/shape_168.png", "shapes/shape_169.png", "shapes/shape_170.png",
                            "shapes/shape_171.png", "shapes/shape_172.png",

                            "shapes/shape_176.png", "shapes/shape_177.png", "shapes/shape_178.png", "shapes/shape_179.png", "shapes/shape_180.png", "shapes/shape_181.png", "shapes/shape_182.png",
                            "shapes/shape_183.png", "shapes/shape_184.png", "shapes/shape_185.png", "shapes/shape_186.png", "shapes/shape_187.png", "shapes/shape_188.png", "shapes/shape_189.png",
                            "shapes/shape_190.png", "shapes/shape_191.png", "shapes/shape_192.png", "shapes/shape_193.png", "shapes/shape_194.png", "shapes/shape_195.png", "shapes/shape_196.png",
                            "shapes/shape_197.png", "shapes/shape_198.png", "shapes/shape_199.png", "shapes/shape_200.png",

                    };
                    String[] gt={"shapes/thumb_shape_0.png", "shapes/thumb_shape_1.png", "shapes/thumb_shape_2.png", "shapes/thumb_shape_3.png", "shapes/thumb_shape_4.png", "shapes/thumb_shape_5.png", "shapes/thumb_shape_6.png",
                            "shapes/thumb_shape_7.png", "shapes/thumb_shape_8.png", "shapes/thumb_shape_9.png", "shapes/thumb_shape_10.png", "shapes/thumb_shape_11.png", "shapes/thumb_shape_12.png", "shapes/thumb_shape_13.png",
                            "shapes/thumb_shape_14.png", "shapes/thumb_shape_15.png", "shapes/thumb_shape_16.png", "shapes/thumb_shape_17.png", "shapes/thumb_shape_18.png", "shapes/thumb_shape_19.png", "shapes/thumb_shape_20.png",
                            "shapes/thumb_shape_21.png", "shapes/thumb_shape_22.png", "shapes/thumb_shape_23.png", "shapes/thumb_shape_24.png", "shapes/thumb_shape_25.png", "shapes/thumb_shape_26.png", "shapes/thumb_shape_27.png",
                            "shapes/thumb_shape_28.png", "shapes/thumb_shape_29.png", "shapes/thumb_shape_30.png", "shapes/thumb_shape_31.png", "shapes/thumb_shape_32.png", "shapes/thumb_shape_33.png", "shapes/thumb_shape_34.png",
                            "shapes/thumb_shape_35.png", "shapes/thumb_shape_36.png", "shapes/thumb_shape_37.png", "shapes/thumb_shape_38.png", "shapes/thumb_shape_39.png", "shapes/thumb_shape_40.png", "shapes/thumb_shape_41.png",
                            "shapes/thumb_shape_42.png", "shapes/thumb_shape_43.png", "shapes/thumb_shape_44.png", "shapes/thumb_shape_45.png", "shapes/thumb_shape_46.png", "shapes/thumb_shape_47.png", "shapes/thumb_shape_48.png",
                            "shapes/thumb_shape_49.png", "shapes/thumb_shape_50.png", "shapes/thumb_shape_51.png", "shapes/thumb_shape_52.png", "shapes/thumb_shape_53.png", "shapes/thumb_shape_54.png", "shapes/thumb_shape_55.png",
                            "shapes/thumb_shape_56.png", "shapes/thumb_shape_57.png", "shapes/thumb_shape_58.png", "shapes/thumb_shape_59.png", "shapes/thumb_shape_60.png", "shapes/thumb_shape_61.png", "shapes/thumb_shape_62.png",
                            "shapes/thumb_shape_63.png", "shapes/thumb_shape_65.png", "shapes/thumb_shape_67.png", "shapes/thumb_shape_68.png", "shapes/thumb_shape_70.png", "shapes/thumb_shape_72.png", "shapes/thumb_shape_74.png",
                            "shapes/thumb_shape_77.png", "shapes/thumb_shape_78.png", "shapes/thumb_shape_80.png", "shapes/thumb_shape_82.png", "shapes/thumb_shape_83.png", "shapes/thumb_shape_84.png", "shapes/thumb_shape_85.png",
                            "shapes/thumb_shape_86.png", "shapes/thumb_shape_87.png", "shapes/thumb_shape_88.png", "shapes/thumb_shape_89.png", "shapes/thumb_shape_90.png", "shapes/thumb_shape_91.png", "shapes/thumb_shape_92.png",
                            "shapes/thumb_shape_93.png", "shapes/thumb_shape_94.png", "shapes/thumb_shape_95.png", "shapes/thumb_shape_96.png", "shapes/thumb_shape_97.png", "shapes/thumb_shape_98.png", "shapes/thumb_shape_99.png",
                            "shapes/thumb_shape_100.png",

                            "shapes/thumb_shape_102.png", "shapes/thumb_shape_106.png", "shapes/thumb_shape_108.png", "shapes/thumb_shape_112.png", "shapes/thumb_shape_114.png", "shapes/thumb_shape_116.png", "shapes/thumb_shape_118.png",
                            "shapes/thumb_shape_120.png", "shapes/thumb_shape_121.png", "shapes/thumb_shape_122.png", "shapes/thumb_shape_123.png", "shapes/thumb_shape_124.png", "shapes/thumb_shape_125.png", "shapes/thumb_shape_126.png",
                            "shapes/thumb_shape_127.png", "shapes/thumb_shape_128.png", "shapes/thumb_shape_129.png", "shapes/thumb_shape_130.png", "shapes/thumb_shape_131.png", "shapes/thumb_shape_132.png", "shapes/thumb_shape_133.png",
                            "shapes/thumb_shape_134.png", "shapes/thumb_shape_135.png", "shapes/thumb_shape_136.png", "shapes/thumb_shape_137.png", "shapes/thumb_shape_138.png", "shapes/thumb_shape_139.png", "shapes/thumb_shape_140.png",
                            "shapes/thumb_shape_141.png", "shapes/thumb_shape_142.png", "shapes/thumb_shape_143.png", "shapes/thumb_shape_144.png", "shapes/thumb_shape_145.png", "shapes/thumb_shape_146.png", "shapes/thumb_shape_147.png",
                            "shapes/thumb_shape_148.png", "shapes/thumb_shape_149.png", "shapes/thumb_shape_150.png", "shapes/thumb_shape_151.png", "shapes/thumb_shape_152.png", "shapes/thumb_shape_153.png", "shapes/thumb_shape_154.png",
                            "shapes/thumb_shape_155.png", "shapes/thumb_shape_157.png", "shapes/thumb_shape_159.png", "shapes/thumb_shape_160.png", "shapes/thumb_shape_161.png", "shapes/thumb_shape_162.png", "shapes/thumb_shape_163.png",
                            "shapes/thumb_shape_164.png", "shapes/thumb_shape_165.png", "shapes/thumb_shape_166.png", "shapes/thumb_shape_167.png", "shapes/thumb_shape_168.png", "shapes/thumb_shape_169.png", "shapes/thumb_shape_170.png",
                            "shapes/thumb_shape_171.png", "shapes/thumb_shape_172.png",

                            "shapes/thumb_shape_176.png", "shapes/thumb_shape_177.png", "shapes/thumb_shape_178.png", "shapes/thumb_shape_179.png", "shapes/thumb_shape_180.png", "shapes/thumb_shape_181.png", "shapes/thumb_shape_182.png",
                            "shapes/thumb_shape_183.png", "shapes/thumb_shape_184.png", "shapes/thumb_shape_185.png", "shapes/thumb_shape_186.png", "shapes/thumb_shape_187.png", "shapes/thumb_shape_188.png", "shapes/thumb_shape_189.png",
                            "shapes/thumb_shape_190.png", "shapes/thumb_shape_191.png", "shapes/thumb_shape_192.png", "shapes/thumb_shape_193.png", "shapes/thumb_shape_194.png", "shapes/thumb_shape_195.png", "shapes/thumb_shape_196.png",
                            "shapes/thumb_shape_197.png", "shapes/thumb_shape_198.png", "shapes/thumb_shape_199.png", "shapes/thumb_shape_200.png",
                    };
                    // choice 3 is neither 0 nor 1, so GridResources handles these tiles like
                    // stickers: each tap adds a ClipArt instead of changing the background.
                    shapesGridView.setAdapter(new GridResources(EditActivity.this,gt,g,3));
                    disableAll();
                } else {
                    stickersDialogCount = 0;
                    disableButtons();
                    disableDialogs();
                    disableAll();
                }
            }
        });

        // Category buttons inside the logos panel only swap the grid contents. They leave
        // stickersDialogCount untouched, so the panel stays open and value 3 remains active.
        alpha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableStickerButtons();
                alpha.setImageResource(R.drawable.ic_action_a_on);
                String[] g={"logos/a1.png","logos/a2.png","logos/a3.png","logos/a4.png","logos/a5.png","logos/a6.png","logos/a7.png","logos/a8.png","logos/a9.png","logos/a10.png","logos/a11.png","logos/a12.png","logos/a13.png","logos/a14.png","logos/a15.png","logos/a16.png","logos/a17.png","logos/a18.png","logos/a19.png","logos/a20.png","logos/a21.png","logos/a22.png","logos/a23.png","logos/a24.png","logos/a25.png","logos/a26.png","logos/a27.png","logos/a28.png","logos/a29.png","logos/a30.png","logos/a31.png","logos/a32.png","logos/a33.png","logos/a34.png","logos/a35.png","logos/a36.png","logos/a37.png","logos/a38.png","logos/a39.png","logos/a40.png","logos/a41.png","logos/a42.png","logos/a43.png","logos/a44.png","logos/a45.png","logos/a46.png","logos/a47.png","logos/a48.png","logos/a49.png","logos/a50.png","logos/a51.png","logos/a52.png","logos/a53.png","logos/a54.png","logos/a55.png","logos/a56.png","logos/a57.png","logos/a58.png","logos/a59.png","logos/a60.png","logos/a61.png","logos/a62.png","logos/a63.png","logos/a64.png","logos/a65.png","logos/a66.png","logos/a67.png","logos/a68.png","logos/a69.png","logos/a70.png","logos/a71.png","logos/a72.png","logos/a73.png","logos/a74.png","logos/a75.png","logos/a76.png","logos/a77.png","logos/a78.png","logos/a79.png","logos/a80.png","logos/a81.png","logos/a82.png","logos/a83.png","logos/a84.png","logos/a85.png","logos/a86.png","logos/a87.png","logos/a88.png","logos/a89.png","logos/a90.png","logos/a91.png","logos/a92.png","logos/a93.png","logos/a94.png","logos/a95.png","logos/a96.png","logos/a97.png","logos/a98.png","logos/a99.png","logos/a100.png","logos/a101.png","logos/a102.png","logos/a103.png","logos/a104.png","logos/a105.png","logos/a106.png","logos/a107.png",};
                String[] gt={"logost/a1.png","logost/a2.png","logost/a3.png","logost/a4.png","logost/a5.png","logost/a6.png","logost/a7.png","logost/a8.png","logost/a9.png","logost/a10.png","logost/a11.png","logost/a12.png","logost/a13.png","logost/a14.png","logost/a15.png","logost/a16.png","logost/a17.png","logost/a18.png","logost/a19.png","logost/a20.png","logost/a21.png","logost/a22.png","logost/a23.png","logost/a24.png","logost/a25.png","logost/a26.png","logost/a27.png","logost/a28.png","logost/a29.png","logost/a30.png","logost/a31.png","logost/a32.png","logost/a33.png","logost/a34.png","logost/a35.png","logost/a36.png","logost/a37.png","logost/a38.png","logost/a39.png","logost/a40.png","logost/a41.png","logost/a42.png","logost/a43.png","logost/a44.png","logost/a45.png","logost/a46.png","logost/a47.png","logost/a48.png","logost/a49.png","logost/a50.png","logost/a51.png","logost/a52.png","logost/a53.png","logost/a54.png","logost/a55.png","logost/a56.png","logost/a57.png","logost/a58.png","logost/a59.png","logost/a60.png","logost/a61.png","logost/a62.png","logost/a63.png","logost/a64.png","logost/a65.png","logost/a66.png","logost/a67.png","logost/a68.png","logost/a69.png","logost/a70.png","logost/a71.png","logost/a72.png","logost/a73.png","logost/a74.png","logost/a75.png","logost/a76.png","logost/a77.png","logost/a78.png","logost/a79.png","logost/a80.png","logost/a81.png","logost/a82.png","logost/a83.png","logost/a84.png","logost/a85.png","logost/a86.png","logost/a87.png","logost/a88.png","logost/a89.png","logost/a90.png","logost/a91.png","logost/a92.png","logost/a93.png","logost/a94.png","logost/a95.png","logost/a96.png","logost/a97.png","logost/a98.png","logost/a99.png","logost/a100.png","logost/a101.png","logost/a102.png","logost/a103.png","logost/a104.png","logost/a105.png","logost/a106.png","logost/a107.png",};
                stickersGridView.setAdapter(new GridResources(EditActivity.this,gt,g,2));

            }
        });

        // Passing g for both paths makes the grid decode the full image as the thumbnail too; only
        // the alpha and es categories use a separate thumbnail folder.
        animal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableStickerButtons();
                animal.setImageResource(R.drawable.ic_action_animals_on);
                String[] g={"logos/animal1.png", "logos/animal2.png", "logos/animal3.png", "logos/animal4.png", "logos/animal5.png", "logos/animal6.png", "logos/animal7.png", "logos/animal8.png", "logos/animal9.png", "logos/animal10.png",
                        "logos/animal11.png", "logos/animal12.png", "logos/animal13.png", "logos/animal14.png", "logos/animal15.png", "logos/animal16.png", "logos/animal17.png", "logos/animal18.png", "logos/animal19.png", "logos/animal20.png",
                        "logos/animal21.png", "logos/animal22.png", "logos/animal23.png", "logos/animal24.png", "logos/animal25.png", "logos/animal26.png", "logos/animal27.png", "logos/animal28.png", "logos/animal29.png", "logos/animal30.png",
                        "logos/animal31.png", "logos/animal32.png", "logos/animal33.png", "logos/animal34.png", "logos/animal35.png", "logos/animal36.png", "logos/animal37.png", "logos/animal38.png", "logos/animal39.png", "logos/animal40.png",
                        "logos/animal41.png", "logos/animal42.png", "logos/animal43.png", "logos/animal44.png", "logos/animal45.png", "logos/animal46.png", "logos/animal47.png", "logos/animal48.png", "logos/animal49.png", "logos/animal50.png",
                        "logos/animal51.png", "logos/animal52.png", "logos/animal53.png", "logos/animal54.png", "logos/animal55.png", "logos/animal56.png", "logos/animal57.png", "logos/animal58.png", "logos/animal59.png", "logos/animal60.png",
                        "logos/animal61.png", "logos/animal62.png", "logos/animal63.png", "logos/animal64.png", "logos/animal65.png", "logos/animal66.png", "logos/animal67.png", "logos/animal68.png", "logos/animal69.png", "logos/animal70.png",
                        "logos/animal71.png", "logos/animal72.png", "logos/animal73.png", "logos/animal74.png", "logos/animal75.png", "logos/animal76.png", "logos/animal77.png", "logos/animal78.png", "logos/animal79.png", "logos/animal80.png",
                        "logos/animal81.png", "logos/animal82.png", "logos/animal83.png", "logos/animal84.png", "logos/animal85.png", "logos/animal86.png", "logos/animal87.png", "logos/animal88.png", "logos/animal89.png", "logos/animal90.png",
                        "logos/animal91.png", "logos/animal92.png", "logos/animal93.png", "logos/animal94.png", "logos/animal95.png", "logos/animal96.png", "logos/animal97.png", "logos/animal98.png", "logos/animal99.png", "logos/animal100.png",
                        "logos/animal101.png", "logos/animal102.png", "logos/animal103.png", "logos/animal104.png", "logos/animal105.png", "logos/animal106.png", "logos/animal107.png", "logos/animal108.png", "logos/animal109.png", "logos/animal110.png",
                        "logos/animal111.png"};

                stickersGridView.setAdapter(new GridResources(EditActivity.this,g,g,2));

            }
        });

        arg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableStickerButtons();
                arg.setImageResource(R.drawable.ic_action_arg_on);
                String[] g={"logos/arg1.png", "logos/arg2.png", "logos/arg3.png", "logos/arg4.png", "logos/arg5.png", "logos/arg6.png", "logos/arg7.png", "logos/arg8.png", "logos/arg9.png", "logos/arg10.png",
                        "logos/arg11.png", "logos/arg12.png", "logos/arg13.png", "logos/arg14.png", "logos/arg15.png", "logos/arg16.png", "logos/arg17.png", "logos/arg18.png", "logos/arg19.png",
                        "logos/arg20.png","logos/arg21.png", "logos/arg22.png", "logos/arg23.png", "logos/arg24.png", "logos/arg25.png", "logos/arg26.png", "logos/arg27.png", "logos/arg28.png", "logos/arg29.png", "logos/arg30.png",
                        "logos/arg31.png", "logos/arg32.png", "logos/arg33.png", "logos/arg34.png", "logos/arg35.png", "logos/arg36.png", "logos/arg37.png", "logos/arg38.png", "logos/arg39.png", "logos/arg40.png"};
                stickersGridView.setAdapter(new GridResources(EditActivity.this,g,g,2));

            }
        });

        butterfly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableStickerButtons();
                butterfly.setImageResource(R.drawable.ic_action_butterfly_on);
                String[] g = {"logos/butterfly1.png", "logos/butterfly2.png", "logos/butterfly3.png", "logos/butterfly4.png",
                        "logos/butterfly5.png", "logos/butterfly6.png", "logos/butterfly7.png", "logos/butterfly8.png",
                        "logos/butterfly9.png", "logos/butterfly10.png", "logos/butterfly11.png", "logos/butterfly12.png",
                        "logos/butterfly13.png", "logos/butterfly14.png", "logos/butterfly15.png", "logos/butterfly16.png",
                        "logos/butterfly17.png", "logos/butterfly18.png", "logos/butterfly19.png", "logos/butterfly20.png",
                        "logos/butterfly21.png", "logos/butterfly22.png", "logos/butterfly23.png", "logos/butterfly24.png",
                        "logos/butterfly25.png", "logos/butterfly26.png", "logos/butterfly27.png", "logos/butterfly28.png",
                        "logos/butterfly29.png", "logos/butterfly30.png", "logos/butterfly31.png"};
                stickersGridView.setAdapter(new GridResources(EditActivity.this, g, g, 2));

            }
        });

        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableStickerButtons();
                camera.setImageResource(R.drawable.ic_action_camera_on);
                String[] g={"logos/camera1.png", "logos/camera2.png", "logos/camera3.png", "logos/camera4.png", "logos/camera5.png", "logos/camera6.png", "logos/camera7.png" , "logos/camera8.png" , "logos/camera9.png" , "logos/camera10.png" , "logos/camera11.png" , "logos/camera12.png" , "logos/camera13.png" , "logos/camera14.png" , "logos/camera15.png" , "logos/camera16.png" , "logos/camera17.png" , "logos/camera18.png" , "logos/camera19.png" , "logos/camera20.png" , "logos/camera21.png" , "logos/camera22.png" , "logos/camera23.png" , "logos/camera24.png" , "logos/camera25.png" };
                stickersGridView.setAdapter(new GridResources(EditActivity.this,g,g,2));

            }
        });

        flower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableStickerButtons();
                flower.setImageResource(R.drawable.ic_action_flower_on);
                String[] g={"logos/flower1.png", "logos/flower2.png", "logos/flower3.png", "logos/flower4.png", "logos/flower5.png", "logos/flower6.png", "logos/flower7.png", "logos/flower8.png", "logos/flower9.png", "logos/flower10.png", "logos/flower11.png", "logos/flower12.png", "logos/flower13.png", "logos/flower14.png", "logos/flower15.png", "logos/flower16.png", "logos/flower17.png", "logos/flower18.png", "logos/flower19.png", "logos/flower20.png", "logos/flower21.png", "logos/flower22.png"};
                stickersGridView.setAdapter(new GridResources(EditActivity.this,g,g,2));


            }
        });

        tattoo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableStickerButtons();
                tattoo.setImageResource(R.drawable.ic_action_tattoo_on);
                String[] g={"logos/tattoo1.png", "logos/tattoo2.png", "logos/tattoo3.png", "logos/tattoo4.png", "logos/tattoo5.png", "logos/tattoo6.png", "logos/tattoo7.png", "logos/tattoo8.png", "logos/tattoo9.png", "logos/tattoo10.png", "logos/tattoo11.png" , "logos/tattoo12.png", "logos/tattoo13.png", "logos/tattoo14.png", "logos/tattoo15.png", "logos/tattoo16.png", "logos/tattoo17.png", "logos/tattoo18.png", "logos/tattoo19.png", "logos/tattoo20.png"};
                stickersGridView.setAdapter(new GridResources(EditActivity.this,g,g,2));

            }
        });

        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableStickerButtons();
                video.setImageResource(R.drawable.ic_action_video_on);
                String[] g={"logos/video1.png", "logos/video2.png", "logos/video3.png", "logos/video4.png", "logos/video5.png", "logos/video6.png", "logos/video7.png", "logos/video8.png", "logos/video9.png", "logos/video10.png", "logos/video11.png" , "logos/video12.png", "logos/video13.png", "logos/video14.png", "logos/video15.png"};
                stickersGridView.setAdapter(new GridResources(EditActivity.this,g,g,2));

            }
        });

        vehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableStickerButtons();
                vehicle.setImageResource(R.drawable.ic_action_vehicle_on);
                String[] g={"logos/vehicle1.png", "logos/vehicle2.png", "logos/vehicle3.png", "logos/vehicle4.png", "logos/vehicle5.png", "logos/vehicle6.png", "logos/vehicle7.png", "logos/vehicle8.png", "logos/vehicle9.png", "logos/vehicle10.png", "logos/vehicle11.png" , "logos/vehicle12.png", "logos/vehicle13.png", "logos/vehicle14.png", "logos/vehicle15.png", "logos/vehicle16.png", "logos/vehicle17.png", "logos/vehicle18.png", "logos/vehicle19.png", "logos/vehicle20.png", "logos/vehicle21.png", "logos/vehicle22.png", "logos/vehicle23.png", "logos/vehicle24.png", "logos/vehicle25.png", "logos/vehicle26.png", "logos/vehicle27.png", "logos/vehicle28.png", "logos/vehicle29.png", "logos/vehicle30.png", "logos/vehicle31.png", "logos/vehicle32.png", "logos/vehicle33.png", "logos/vehicle34.png", "logos/vehicle35.png", "logos/vehicle36.png" , "logos/vehicle37.png" , "logos/vehicle38.png" , "logos/vehicle39.png" , "logos/vehicle40.png" , "logos/vehicle41.png" , "logos/vehicle42.png" , "logos/vehicle43.png" , "logos/vehicle44.png" , "logos/vehicle45.png" , "logos/vehicle46.png" , "logos/vehicle47.png" , "logos/vehicle48.png" , "logos/vehicle49.png" , "logos/vehicle50.png" , "logos/vehicle51.png" , "logos/vehicle52.png" , "logos/vehicle53.png" , "logos/vehicle54.png" , "logos/vehicle55.png" , "logos/vehicle56.png" , "logos/vehicle57.png" , "logos/vehicle58.png" , "logos/vehicle59.png" , "logos/vehicle60.png" , "logos/vehicle61.png" , "logos/vehicle62.png" , "logos/vehicle63.png" , "logos/vehicle64.png" , "logos/vehicle65.png" , "logos/vehicle66.png" , "logos/vehicle67.png" , "logos/vehicle68.png" , "logos/vehicle69.png" , "logos/vehicle70.png" , "logos/vehicle71.png" , "logos/vehicle72.png" , "logos/vehicle73.png" , "logos/vehicle74.png" , "logos/vehicle75.png" , "logos/vehicle76.png" , "logos/vehicle77.png" , "logos/vehicle78.png"};
                stickersGridView.setAdapter(new GridResources(EditActivity.this,g,g,2));

            }
        });

        toy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableStickerButtons();
                toy.setImageResource(R.drawable.ic_action_toy_on);
                String[] g={"logos/toy1.png", "logos/toy2.png", "logos/toy3.png", "logos/toy4.png", "logos/toy5.png", "logos/toy6.png", "logos/toy7.png", "logos/toy8.png", "logos/toy9.png",
                        "logos/toy10.png", "logos/toy11.png", "logos/toy12.png", "logos/toy13.png", "logos/toy14.png", "logos/toy15.png", "logos/toy16.png", "logos/toy17.png", "logos/toy18.png",
                        "logos/toy19.png", "logos/toy20.png", "logos/toy21.png", "logos/toy22.png", "logos/toy23.png", "logos/toy24.png", "logos/toy25.png", "logos/toy26.png",
                        "logos/toy27.png", "logos/toy28.png", "logos/toy29.png", "logos/toy30.png", "logos/toy31.png", "logos/toy32.png", "logos/toy33.png", "logos/toy34.png",
                        "logos/toy35.png", "logos/toy36.png", "logos/toy37.png", "logos/toy38.png", "logos/toy39.png", "logos/toy40.png", "logos/toy41.png", "logos/toy42.png",
                        "logos/toy43.png", "logos/toy44.png", "logos/toy45.png", "logos/toy46.png", "logos/toy47.png", "logos/toy48.png", "logos/toy49.png"};
                stickersGridView.setAdapter(new GridResources(EditActivity.this,g,g,2));

            }
        });

        es_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableStickerButtons();
                es_2.setImageResource(R.drawable.ic_action_es_on);
                // The es list leaves out some numbers, such as 11, 32 to 35 and 44; the thumbnail
                // list leaves out the same ones, which keeps the index pairs aligned.
                String[] g={"logos/es1.png", "logos/es2.png", "logos/es3.png", "logos/es4.png", "logos/es5.png", "logos/es6.png", "logos/es7.png",  "logos/es8.png",  "logos/es9.png",
                        "logos/es10.png", "logos/es12.png", "logos/es13.png", "logos/es14.png", "logos/es15.png", "logos/es16.png", "logos/es17.png", "logos/es18.png", "logos/es19.png", "logos/es20.png",
                        "logos/es21.png", "logos/es22.png", "logos/es23.png", "logos/es24.png", "logos/es25.png", "logos/es26.png", "logos/es27.png", "logos/es28.png", "logos/es29.png", "logos/es30.png",
                        "logos/es31.png", "logos/es36.png", "logos/es37.png", "logos/es38.png", "logos/es39.png", "logos/es40.png", "logos/es41.png", "logos/es42.png", "logos/es43.png", "logos/es45.png",
                        "logos/es46.png", "logos/es47.png", "logos/es48.png", "logos/es49.png", "logos/es50.png", "logos/es51.png", "logos/es52.png", "logos/es53.png", "logos/es54.png", "logos/es55.png",
                        "logos/es56.png", "logos/es57.png", "logos/es58.png", "logos/es59.png", "logos/es60.png", "logos/es61.png", "logos/es62.png", "logos/es63.png", "logos/es64.png", "logos/es65.png",
                        "logos/es66.png", "logos/es67.png", "logos/es68.png", "logos/es69.png", "logos/es70.png", "logos/es71.png", "logos/es72.png", "logos/es73.png", "logos/es74.png", "logos/es75.png",
                        "logos/es76.png", "logos/es77.png", "logos/es78.png", "logos/es79.png", "logos/es80.png", "logos/es81.png", "logos/es82.png", "logos/es83.png", "logos/es84.png", "logos/es85.png",
                        "logos/es86.png", "logos/es87.png", "logos/es88.png", "logos/es89.png", "logos/es90.png", "logos/es91.png", "logos/es92.png", "logos/es93.png", "logos/es94.png", "logos/es95.png",
                        "logos/es96.png", "logos/es97.png", "logos/es98.png", "logos/es99.png", "logos/es100.png", "logos/es101.png" , "logos/es102.png", "logos/es103.png", "logos/es104.png", "logos/es105.png",
                        "logos/es106.png", "logos/es107.png", "logos/es108.png", "logos/es109.png", "logos/es110.png", "logos/es111.png", "logos/es112.png", "logos/es113.png", "logos/es114.png", "logos/es115.png",
                        "logos/es116.png", "logos/es117.png", "logos/es118.png", "logos/es119.png", "logos/es120.png", "logos/es121.png", "logos/es122.png", "logos/es123.png", "logos/es124.png", "logos/es125.png",
                        "logos/es126.png", "logos/es127.png", "logos/es128.png", "logos/es129.png", "logos/es130.png", "logos/es131.png", "logos/es132.png", "logos/es133.png", "logos/es134.png", "logos/es135.png",
                        "logos/es136.png", "logos/es137.png", "logos/es138.png", "logos/es139.png", "logos/es140.png", "logos/es141.png", "logos/es142.png", "logos/es143.png"};
                // Thumbnails from "logost" under the same names as the full images in "logos".
                String[] gt={"logost/es1.png", "logost/es2.png", "logost/es3.png", "logost/es4.png", "logost/es5.png", "logost/es6.png", "logost/es7.png",  "logost/es8.png",  "logost/es9.png",
                        "logost/es10.png", "logost/es12.png", "logost/es13.png", "logost/es14.png", "logost/es15.png", "logost/es16.png", "logost/es17.png", "logost/es18.png", "logost/es19.png", "logost/es20.png",
                        "logost/es21.png", "logost/es22.png", "logost/es23.png", "logost/es24.png", "logost/es25.png", "logost/es26.png", "logost/es27.png", "logost/es28.png", "logost/es29.png", "logost/es30.png",
                        "logost/es31.png", "logost/es36.png", "logost/es37.png", "logost/es38.png", "logost/es39.png", "logost/es40.png", "logost/es41.png", "logost/es42.png", "logost/es43.png", "logost/es45.png",
                        "logost/es46.png", "logost/es47.png", "logost/es48.png", "logost/es49.png", "logost/es50.png", "logost/es51.png", "logost/es52.png", "logost/es53.png", "logost/es54.png", "logost/es55.png",
                        "logost/es56.png", "logost/es57.png", "logost/es58.png", "logost/es59.png", "logost/es60.png", "logost/es61.png", "logost/es62.png", "logost/es63.png", "logost/es64.png", "logost/es65.png",
                        "logost/es66.png", "logost/es67.png", "logost/es68.png", "logost/es69.png", "logost/es70.png", "logost/es71.png", "logost/es72.png", "logost/es73.png", "logost/es74.png", "logost/es75.png",
                        "logost/es76.png", "logost/es77.png", "logost/es78.png", "logost/es79.png", "logost/es80.png", "logost/es81.png", "logost/es82.png", "logost/es83.png", "logost/es84.png", "logost/es85.png",
                        "logost/es86.png", "logost/es87.png", "logost/es88.png", "logost/es89.png", "logost/es90.png", "logost/es91.png", "logost/es92.png", "logost/es93.png", "logost/es94.png", "logost/es95.png",
                        "logost/es96.png", "logost/es97.png", "logost/es98.png", "logost/es99.png", "logost/es100.png", "logost/es101.png" , "logost/es102.png", "logost/es103.png", "logost/es104.png", "logost/es105.png",
                        "logost/es106.png", "logost/es107.png", "logost/es108.png", "logost/es109.png", "logost/es110.png", "logost/es111.png", "logost/es112.png", "logost/es113.png", "logost/es114.png", "logost/es115.png",
                        "logost/es116.png", "logost/es117.png", "logost/es118.png", "logost/es119.png", "logost/es120.png", "logost/es121.png", "logost/es122.png", "logost/es123.png", "logost/es124.png", "logost/es125.png",
                        "logost/es126.png", "logost/es127.png", "logost/es128.png", "logost/es129.png", "logost/es130.png", "logost/es131.png", "logost/es132.png", "logost/es133.png", "logost/es134.png", "logost/es135.png",
                        "logost/es136.png", "logost/es137.png", "logost/es138.png", "logost/es139.png", "logost/es140.png", "logost/es141.png", "logost/es142.png", "logost/es143.png"};
                stickersGridView.setAdapter(new GridResources(EditActivity.this,gt,g,2));

            }
        });

        beauty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableStickerButtons();
                beauty.setImageResource(R.drawable.ic_action_beauty_on);
                String[] g={"logos/beauty1.png", "logos/beauty2.png", "logos/beauty3.png", "logos/beauty4.png", "logos/beauty5.png", "logos/beauty6.png", "logos/beauty7.png", "logos/beauty8.png", "logos/beauty9.png", "logos/beauty10.png", "logos/beauty11.png", "logos/beauty12.png", "logos/beauty13.png", "logos/beauty14.png", "logos/beauty15.png", "logos/beauty16.png", "logos/beauty17.png", "logos/beauty18.png", "logos/beauty19.png", "logos/beauty20.png", "logos/beauty21.png", "logos/beauty22.png", "logos/beauty23.png", "logos/beauty24.png", "logos/beauty25.png", "logos/beauty26.png", "logos/beauty27.png", "logos/beauty28.png", "logos/beauty29.png", "logos/beauty30.png", "logos/beauty31.png", "logos/beauty32.png", "logos/beauty33.png", "logos/beauty34.png", "logos/beauty35.png", "logos/beauty36.png"};
                stickersGridView.setAdapter(new GridResources(EditActivity.this,g,g,2));

            }
        });

        fashion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableStickerButtons();
                fashion.setImageResource(R.drawable.ic_action_fashion_on);
                String[] g={"logos/fashion1.png", "logos/fashion2.png", "logos/fashion3.png", "logos/fashion4.png", "logos/fashion5.png", "logos/fashion6.png", "logos/fashion7.png", "logos/fashion8.png", "logos/fashion9.png", "logos/fashion10.png", "logos/fashion11.png", "logos/fashion12.png", "logos/fashion13.png", "logos/fashion14.png", "logos/fashion15.png", "logos/fashion16.png", "logos/fashion17.png", "logos/fashion18.png", "logos/fashion19.png", "logos/fashion20.png", "logos/fashion21.png", "logos/fashion22.png", "logos/fashion23.png", "logos/fashion24.png", "logos/fashion25.png", "logos/fashion26.png", "logos/fashion27.png", "logos/fashion28.png", "logos/fashion29.png", "logos/fashion30.png", "logos/fashion31.png", "logos/fashion32.png", "logos/fashion33.png", "logos/fashion34.png", "logos/fashion35.png", "logos/fashion36.png", "logos/fashion37.png", "logos/fashion38.png", "logos/fashion39.png", "logos/fashion40.png", "logos/fashion41.png", "logos/fashion42.png", "logos/fashion43.png", "logos/fashion44.png", "logos/fashion45.png", "logos/fashion46.png", "logos/fashion47.png", "logos/fashion48.png", "logos/fashion49.png"};
                stickersGridView.setAdapter(new GridResources(EditActivity.this,g,g,2));

            }
        });

        sport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableStickerButtons();
                sport.setImageResource(R.drawable.ic_action_sport_on);
                String[] g={"logos/sport1.png", "logos/sport2.png", "logos/sport3.png", "logos/sport4.png", "logos/sport5.png", "logos/sport6.png", "logos/sport7.png", "logos/sport8.png", "logos/sport9.png", "logos/sport10.png", "logos/sport11.png", "logos/sport12.png", "logos/sport13.png", "logos/sport14.png", "logos/sport15.png", "logos/sport16.png", "logos/sport17.png", "logos/sport18.png"};
                stickersGridView.setAdapter(new GridResources(EditActivity.this,g,g,2));

            }
        });

        game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableStickerButtons();
                game.setImageResource(R.drawable.ic_action_game_on);
                String[] g={"logos/game1.png", "logos/game2.png", "logos/game3.png", "logos/game4.png", "logos/game5.png", "logos/game6.png", "logos/game7.png", "logos/game8.png", "logos/game9.png", "logos/game10.png", "logos/game11.png", "logos/game12.png", "logos/game13.png", "logos/game14.png", "logos/game15.png", "logos/game16.png", "logos/game17.png", "logos/game18.png", "logos/game19.png", "logos/game20.png", "logos/game21.png", "logos/game22.png", "logos/game23.png", "logos/game24.png", "logos/game25.png", "logos/game26.png"};
                stickersGridView.setAdapter(new GridResources(EditActivity.this,g,g,2));

            }
        });

        halloween.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableStickerButtons();
                halloween.setImageResource(R.drawable.ic_action_halloween_on);
                String[] g={"logos/halloween1.png", "logos/halloween2.png", "logos/halloween3.png", "logos/halloween4.png", "logos/halloween5.png", "logos/halloween6.png", "logos/halloween7.png", "logos/halloween8.png", "logos/halloween9.png", "logos/halloween10.png", "logos/halloween11.png", "logos/halloween12.png", "logos/halloween13.png", "logos/halloween14.png", "logos/halloween15.png", "logos/halloween16.png", "logos/halloween17.png", "logos/halloween18.png", "logos/halloween19.png", "logos/halloween20.png"};
                stickersGridView.setAdapter(new GridResources(EditActivity.this,g,g,2));

            }
        });

        star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableStickerButtons();
                star.setImageResource(R.drawable.ic_action_star_on);
                String[] g={"logos/star1.png", "logos/star2.png", "logos/star3.png", "logos/star4.png", "logos/star5.png", "logos/star6.png", "logos/star7.png", "logos/star8.png", "logos/star9.png", "logos/star10.png", "logos/star11.png", "logos/star12.png"};
                stickersGridView.setAdapter(new GridResources(EditActivity.this,g,g,2));

            }
        });

        festival.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableStickerButtons();
                festival.setImageResource(R.drawable.ic_action_festival_on);
                String[] g={"logos/festival1.png", "logos/festival2.png", "logos/festival3.png", "logos/festival4.png", "logos/festival5.png", "logos/festival6.png", "logos/festival7.png", "logos/festival8.png", "logos/festival9.png", "logos/festival10.png", "logos/festival11.png", "logos/festival12.png", "logos/festival13.png", "logos/festival14.png", "logos/festival15.png", "logos/festival16.png", "logos/festival17.png", "logos/festival18.png", "logos/festival19.png", "logos/festival20.png", "logos/festival21.png", "logos/festival22.png", "logos/festival23.png", "logos/festival24.png", "logos/festival25.png", "logos/festival26.png", "logos/festival27.png", "logos/festival28.png"};
                stickersGridView.setAdapter(new GridResources(EditActivity.this,g,g,2));

            }
        });

        party.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableStickerButtons();
                party.setImageResource(R.drawable.ic_action_party_on);
                String[] g={"logos/party1.png", "logos/party2.png", "logos/party3.png", "logos/party4.png", "logos/party5.png", "logos/party6.png", "logos/party7.png", "logos/party8.png", "logos/party9.png", "logos/party10.png", "logos/party11.png", "logos/party12.png", "logos/party13.png", "logos/party14.png", "logos/party15.png", "logos/party16.png", "logos/party17.png", "logos/party18.png", "logos/party19.png", "logos/party20.png", "logos/party21.png", "logos/party22.png", "logos/party23.png", "logos/party24.png", "logos/party25.png"};
                stickersGridView.setAdapter(new GridResources(EditActivity.this,g,g,2));

            }
        });

        birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableStickerButtons();
                birthday.setImageResource(R.drawable.ic_action_birthday_on);
                // Numbering has a gap at 50, so position 49 loads birthday51 and the last
                // position, 58, loads birthday60.
                String[] g={"logos/birthday1.png", "logos/birthday2.png", "logos/birthday3.png", "logos/birthday4.png", "logos/birthday5.png", "logos/birthday6.png", "logos/birthday7.png", "logos/birthday8.png", "logos/birthday9.png", "logos/birthday10.png" , "logos/birthday11.png", "logos/birthday12.png", "logos/birthday13.png", "logos/birthday14.png", "logos/birthday15.png", "logos/birthday16.png", "logos/birthday17.png", "logos/birthday18.png", "logos/birthday19.png", "logos/birthday20.png" , "logos/birthday21.png", "logos/birthday22.png", "logos/birthday23.png", "logos/birthday24.png", "logos/birthday25.png", "logos/birthday26.png", "logos/birthday27.png", "logos/birthday28.png", "logos/birthday29.png", "logos/birthday30.png" , "logos/birthday31.png", "logos/birthday32.png", "logos/birthday33.png", "logos/birthday34.png", "logos/birthday35.png", "logos/birthday36.png", "logos/birthday37.png", "logos/birthday38.png", "logos/birthday39.png", "logos/birthday40.png" , "logos/birthday41.png", "logos/birthday42.png", "logos/birthday43.png", "logos/birthday44.png", "logos/birthday45.png", "logos/birthday46.png", "logos/birthday47.png", "logos/birthday48.png", "logos/birthday49.png", "logos/birthday51.png" , "logos/birthday52.png", "logos/birthday53.png", "logos/birthday54.png", "logos/birthday55.png", "logos/birthday56.png", "logos/birthday57.png", "logos/birthday58.png", "logos/birthday59.png", "logos/birthday60.png"};
                stickersGridView.setAdapter(new GridResources(EditActivity.this,g,g,2));

            }
        });

        food.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableStickerButtons();
                food.setImageResource(R.drawable.ic_action_food_on);
                // Numbering has gaps, so tile position and file number differ: position 2 loads
                // food5 and position 3 loads food8.
                String[] g={"logos/food1.png", "logos/food2.png", "logos/food5.png", "logos/food8.png", "logos/food9.png", "logos/food10.png", "logos/food11.png", "logos/food14.png", "logos/food15.png", "logos/food16.png", "logos/food17.png", "logos/food18.png", "logos/food19.png", "logos/food20.png", "logos/food21.png", "logos/food22.png", "logos/food23.png", "logos/food24.png", "logos/food25.png", "logos/food26.png", "logos/food27.png", "logos/food28.png", "logos/food29.png", "logos/food30.png", "logos/food31.png", "logos/food33.png", "logos/food34.png", "logos/food35.png", "logos/food36.png", "logos/food37.png", "logos/food39.png", "logos/food40.png", "logos/food41.png", "logos/food42.png", "logos/food43.png", "logos/food44.png", "logos/food45.png", "logos/food46.png", "logos/food47.png", "logos/food50.png", "logos/food51.png", "logos/food52.png", "logos/food53.png", "logos/food54.png", "logos/food55.png", "logos/food56.png", "logos/food57.png", "logos/food58.png", "logos/food59.png", "logos/food60.png", "logos/food61.png", "logos/food62.png", "logos/food63.png", "logos/food64.png", "logos/food65.png", "logos/food66.png", "logos/food67.png", "logos/food68.png", "logos/food69.png", "logos/food70.png", "logos/food71.png", "logos/food72.png", "logos/food73.png", "logos/food74.png", "logos/food75.png", "logos/food76.png", "logos/food77.png", "logos/food78.png", "logos/food79.png", "logos/food80.png", "logos/food85.png", "logos/food86.png", "logos/food87.png", "logos/food88.png", "logos/food89.png", "logos/food90.png", "logos/food91.png", "logos/food93.png", "logos/food94.png", "logos/food95.png", "logos/food96.png", "logos/food97.png"};
                stickersGridView.setAdapter(new GridResources(EditActivity.this,g,g,2));

            }
        });

        music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableStickerButtons();
                music.setImageResource(R.drawable.ic_action_music_on);
                String[] g={"logos/music1.png", "logos/music2.png", "logos/music3.png", "logos/music4.png", "logos/music5.png", "logos/music6.png", "logos/music7.png", "logos/music8.png", "logos/music9.png", "logos/music10.png", "logos/music11.png", "logos/music12.png", "logos/music13.png", "logos/music14.png", "logos/music15.png", "logos/music16.png", "logos/music17.png", "logos/music18.png", "logos/music19.png", "logos/music20.png", "logos/music21.png", "logos/music22.png", "logos/music23.png"};
                stickersGridView.setAdapter(new GridResources(EditActivity.this,g,g,2));

            }
        });

        edu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableStickerButtons();
                edu.setImageResource(R.drawable.ic_action_edu_on);
                String[] g={"logos/edu1.png", "logos/edu2.png", "logos/edu3.png", "logos/edu4.png", "logos/edu5.png", "logos/edu6.png", "logos/edu7.png", "logos/edu8.png", "logos/edu9.png", "logos/edu10.png", "logos/edu11.png", "logos/edu12.png", "logos/edu13.png", "logos/edu14.png", "logos/edu15.png", "logos/edu16.png", "logos/edu17.png", "logos/edu18.png", "logos/edu19.png", "logos/edu20.png", "logos/edu21.png", "logos/edu22.png", "logos/edu23.png", "logos/edu24.png", "logos/edu25.png", "logos/edu26.png", "logos/edu27.png", "logos/edu28.png", "logos/edu29.png", "logos/edu30.png", "logos/edu31.png", "logos/edu32.png", "logos/edu33.png", "logos/edu34.png", "logos/edu35.png", "logos/edu36.png", "logos/edu37.png", "logos/edu38.png", "logos/edu39.png", "logos/edu40.png", "logos/edu41.png", "logos/edu42.png", "logos/edu43.png", "logos/edu44.png", "logos/edu45.png", "logos/edu46.png", "logos/edu47.png", "logos/edu48.png", "logos/edu49.png", "logos/edu50.png", "logos/edu51.png", "logos/edu52.png"};
                stickersGridView.setAdapter(new GridResources(EditActivity.this,g,g,2));

            }
        });

        holiday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableStickerButtons();
                holiday.setImageResource(R.drawable.ic_action_holiday_on);
                String[] g={"logos/holiday1.png", "logos/holiday2.png", "logos/holiday3.png", "logos/holiday4.png", "logos/holiday5.png", "logos/holiday6.png", "logos/holiday7.png", "logos/holiday8.png", "logos/holiday9.png", "logos/holiday10.png", "logos/holiday11.png", "logos/holiday12.png", "logos/holiday13.png", "logos/holiday14.png", "logos/holiday15.png", "logos/holiday16.png", "logos/holiday17.png", "logos/holiday18.png", "logos/holiday19.png", "logos/holiday20.png", "logos/holiday21.png", "logos/holiday22.png", "logos/holiday23.png", "logos/holiday24.png", "logos/holiday25.png", "logos/holiday26.png", "logos/holiday27.png", "logos/holiday28.png", "logos/holiday29.png", "logos/holiday30.png"};
                stickersGridView.setAdapter(new GridResources(EditActivity.this,g,g,2));

            }
        });

        pro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableStickerButtons();
                pro.setImageResource(R.drawable.ic_action_pro_on);
                String[] g={"logos/pro1.png", "logos/pro2.png", "logos/pro3.png", "logos/pro4.png", "logos/pro5.png", "logos/pro6.png", "logos/pro7.png", "logos/pro8.png", "logos/pro9.png", "logos/pro10.png", "logos/pro11.png", "logos/pro12.png", "logos/pro13.png", "logos/pro14.png", "logos/pro15.png", "logos/pro16.png", "logos/pro17.png", "logos/pro18.png", "logos/pro19.png", "logos/pro20.png", "logos/pro21.png", "logos/pro22.png", "logos/pro23.png", "logos/pro24.png", "logos/pro25.png", "logos/pro26.png", "logos/pro27.png", "logos/pro28.png", "logos/pro29.png", "logos/pro30.png", "logos/pro31.png", "logos/pro32.png", "logos/pro33.png", "logos/pro34.png", "logos/pro35.png", "logos/pro36.png", "logos/pro37.png", "logos/pro38.png", "logos/pro39.png", "logos/pro40.png", "logos/pro41.png", "logos/pro42.png", "logos/pro43.png", "logos/pro44.png", "logos/pro45.png", "logos/pro46.png", "logos/pro47.png", "logos/pro48.png"};
                stickersGridView.setAdapter(new GridResources(EditActivity.this,g,g,2));

            }
        });

        f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableStickerButtons();
                f.setImageResource(R.drawable.ic_action_f_on);
                String[] g={"logos/f1.png", "logos/f2.png", "logos/f3.png", "logos/f4.png", "logos/f5.png", "logos/f6.png", "logos/f7.png", "logos/f8.png", "logos/f9.png", "logos/f10.png", "logos/f11.png", "logos/f12.png", "logos/f13.png", "logos/f14.png", "logos/f15.png", "logos/f16.png", "logos/f17.png", "logos/f18.png", "logos/f19.png", "logos/f20.png", "logos/f21.png", "logos/f22.png", "logos/f23.png", "logos/f24.png", "logos/f25.png", "logos/f26.png", "logos/f27.png", "logos/f28.png"};
                stickersGridView.setAdapter(new GridResources(EditActivity.this,g,g,2));

            }
        });

        c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableStickerButtons();
                c.setImageResource(R.drawable.ic_action_c_on);
                String[] g={"logos/c1.png", "logos/c2.png", "logos/c3.png", "logos/c4.png", "logos/c5.png", "logos/c6.png", "logos/c7.png", "logos/c8.png", "logos/c9.png", "logos/c10.png", "logos/c11.png", "logos/c12.png", "logos/c13.png", "logos/c14.png", "logos/c15.png", "logos/c16.png", "logos/c17.png", "logos/c18.png", "logos/c19.png", "logos/c20.png", "logos/c21.png", "logos/c22.png", "logos/c23.png", "logos/c24.png", "logos/c25.png", "logos/c26.png", "logos/c27.png", "logos/c28.png", "logos/c29.png", "logos/c30.png", "logos/c31.png", "logos/c32.png", "logos/c33.png", "logos/c34.png", "logos/c35.png", "logos/c36.png", "logos/c37.png", "logos/c38.png"};
                stickersGridView.setAdapter(new GridResources(EditActivity.this,g,g,2));

            }
        });

        heart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableStickerButtons();
                heart.setImageResource(R.drawable.ic_action_heart_on);
                String[] g={"logos/heart1.png", "logos/heart2.png", "logos/heart3.png", "logos/heart4.png", "logos/heart5.png", "logos/heart6.png", "logos/heart7.png", "logos/heart8.png", "logos/heart9.png", "logos/heart10.png", "logos/heart11.png", "logos/heart12.png", "logos/heart13.png", "logos/heart14.png", "logos/heart15.png", "logos/heart16.png", "logos/heart17.png", "logos/heart18.png", "logos/heart19.png"};
                stickersGridView.setAdapter(new GridResources(EditActivity.this,g,g,2));

            }
        });

        art.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableStickerButtons();
                art.setImageResource(R.drawable.ic_action_art_on);
                // art136 is not listed, so positions up to 134 match art1 to art135 and position
                // 135 loads art137.
                String[] g={"logos/art1.png", "logos/art2.png", "logos/art3.png", "logos/art4.png", "logos/art5.png", "logos/art6.png", "logos/art7.png", "logos/art8.png", "logos/art9.png", "logos/art10.png", "logos/art11.png", "logos/art12.png", "logos/art13.png", "logos/art14.png", "logos/art15.png", "logos/art16.png", "logos/art17.png", "logos/art18.png", "logos/art19.png", "logos/art20.png", "logos/art21.png", "logos/art22.png", "logos/art23.png", "logos/art24.png", "logos/art25.png", "logos/art26.png", "logos/art27.png", "logos/art28.png", "logos/art29.png", "logos/art30.png", "logos/art31.png", "logos/art32.png", "logos/art33.png", "logos/art34.png", "logos/art35.png", "logos/art36.png", "logos/art37.png", "logos/art38.png", "logos/art39.png", "logos/art40.png", "logos/art41.png", "logos/art42.png", "logos/art43.png", "logos/art44.png", "logos/art45.png", "logos/art46.png", "logos/art47.png", "logos/art48.png", "logos/art49.png", "logos/art50.png", "logos/art51.png", "logos/art52.png", "logos/art53.png", "logos/art54.png", "logos/art55.png", "logos/art56.png", "logos/art57.png", "logos/art58.png", "logos/art59.png", "logos/art60.png", "logos/art61.png", "logos/art62.png", "logos/art63.png", "logos/art64.png", "logos/art65.png", "logos/art66.png", "logos/art67.png", "logos/art68.png", "logos/art69.png", "logos/art70.png", "logos/art71.png", "logos/art72.png", "logos/art73.png", "logos/art74.png", "logos/art75.png", "logos/art76.png", "logos/art77.png", "logos/art78.png", "logos/art79.png", "logos/art80.png", "logos/art81.png", "logos/art82.png", "logos/art83.png", "logos/art84.png", "logos/art85.png", "logos/art86.png", "logos/art87.png", "logos/art88.png", "logos/art89.png", "logos/art90.png", "logos/art91.png", "logos/art92.png", "logos/art93.png", "logos/art94.png", "logos/art95.png", "logos/art96.png", "logos/art97.png", "logos/art98.png", "logos/art99.png", "logos/art100.png", "logos/art101.png", "logos/art102.png", "logos/art103.png", "logos/art104.png", "logos/art105.png", "logos/art106.png", "logos/art107.png", "logos/art108.png", "logos/art109.png", "logos/art110.png", "logos/art111.png", "logos/art112.png", "logos/art113.png", "logos/art114.png", "logos/art115.png", "logos/art116.png", "logos/art117.png", "logos/art118.png", "logos/art119.png", "logos/art120.png", "logos/art121.png", "logos/art122.png", "logos/art123.png", "logos/art124.png", "logos/art125.png", "logos/art126.png", "logos/art127.png", "logos/art128.png", "logos/art129.png", "logos/art130.png", "logos/art131.png", "logos/art132.png", "logos/art133.png", "logos/art134.png", "logos/art135.png", "logos/art137.png", "logos/art138.png", "logos/art139.png", "logos/art140.png", "logos/art141.png", "logos/art142.png", "logos/art143.png", "logos/art144.png", "logos/art145.png", "logos/art146.png", "logos/art147.png", "logos/art148.png", "logos/art149.png", "logos/art150.png", "logos/art151.png", "logos/art152.png", "logos/art153.png", "logos/art154.png", "logos/art155.png", "logos/art156.png", "logos/art157.png", "logos/art158.png", "logos/art159.png", "logos/art160.png", "logos/art161.png", "logos/art162.png", "logos/art163.png", "logos/art164.png", "logos/art165.png", "logos/art166.png", "logos/art167.png", "logos/art168.png", "logos/art169.png", "logos/art170.png", "logos/art171.png", "logos/art172.png", "logos/art173.png", "logos/art174.png", "logos/art175.png", "logos/art176.png", "logos/art177.png", "logos/art178.png", "logos/art179.png", "logos/art180.png", "logos/art181.png", "logos/art182.png", "logos/art183.png", "logos/art184.png", "logos/art185.png"};
                stickersGridView.setAdapter(new GridResources(EditActivity.this,g,g,2));

            }
        });

        science.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableStickerButtons();
                science.setImageResource(R.drawable.ic_action_science_on);
                String[] g={"logos/science1.png", "logos/science2.png", "logos/science3.png", "logos/science4.png", "logos/science5.png", "logos/science6.png", "logos/science7.png", "logos/science8.png", "logos/science9.png", "logos/science10.png", "logos/science11.png", "logos/science12.png", "logos/science13.png", "logos/science14.png", "logos/science15.png", "logos/science16.png", "logos/science17.png", "logos/science18.png", "logos/science19.png", "logos/science20.png", "logos/science21.png", "logos/science22.png", "logos/science23.png", "logos/science24.png", "logos/science25.png"};
                stickersGridView.setAdapter(new GridResources(EditActivity.this,g,g,2));

            }
        });

        circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableStickerButtons();
                circle.setImageResource(R.drawable.ic_action_circle_on);
                String[] g={"logos/circle1.png", "logos/circle2.png", "logos/circle3.png", "logos/circle4.png", "logos/circle5.png", "logos/circle6.png", "logos/circle7.png", "logos/circle8.png", "logos/circle9.png", "logos/circle10.png", "logos/circle11.png", "logos/circle12.png", "logos/circle13.png", "logos/circle14.png", "logos/circle15.png", "logos/circle16.png", "logos/circle17.png", "logos/circle18.png", "logos/circle19.png", "logos/circle20.png", "logos/circle21.png", "logos/circle22.png", "logos/circle23.png", "logos/circle24.png", "logos/circle25.png", "logos/circle26.png"};
                stickersGridView.setAdapter(new GridResources(EditActivity.this,g,g,2));

            }
        });

        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From Android 10 (Q) on, the gallery pick goes ahead without a permission check;
                // on older versions READ_EXTERNAL_STORAGE decides between asking for it and
                // picking.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // STICKER_GALLERY_CODE identifies the gallery result when it comes back.
                    pickFromGallery(STICKER_GALLERY_CODE);
                } else if (ActivityCompat.checkSelfPermission(EditActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // STICKER_GALLERY_REQUEST_PERMISSION identifies this permission result. The gallery is not
                        // opened on this tap; it can only open once the permission result comes
                        // back.
                        ActivityCompat.requestPermissions(EditActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, STICKER_GALLERY_REQUEST_PERMISSION);
                }
                else {
                    // Permission already granted, so the pick starts on this tap.
                    pickFromGallery(STICKER_GALLERY_CODE);
                }

            }
        });


        // Opens a modal text-entry dialog. Resetting the panels and clearing stickersDialogCount
        // first means the new text starts with nothing else selected.
        addText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stickersDialogCount = 0;
                disableButtons();
                addText.setImageResource(R.drawable.ic_action_add_text_on);
                disableDialogs();
                disableAll();

                final Dialog aDialog = new Dialog(EditActivity.this);
                aDialog.setContentView(R.layout.dialog_edit_text);
                // Back and outside taps cannot dismiss the dialog; only its two buttons close it.
                aDialog.setCancelable(false);
                aDialog.show();
                final ImageView saveEdit = aDialog.findViewById(R.id.saveEdit);
                final ImageView cancelEdit = aDialog.findViewById(R.id.cancelEdit);
                final EditText editText = aDialog.findViewById(R.id.editText);
                final TextView titleEdit = aDialog.findViewById(R.id.titleEdit);
                titleEdit.setText("Create Text");
                cancelEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        aDialog.cancel();
                        // The add-text icon goes back to its off image, since no text was created.
                        disableButtons();
                    }
                });
                saveEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Input is trimmed, so whitespace-only text counts as empty and the dialog
                        // stays open with an error toast.
                        String edit = editText.getText().toString().trim();
                        if (edit.length() == 0) {
                            Toasty.error(EditActivity.this, "New text can't be empty", Toast.LENGTH_SHORT, false).show();
                        } else {
                            // createText hides all panels and then shows textDialog again, so the
                            // text panel ends up visible either way.
                            textDialog.setVisibility(View.VISIBLE);
                            createText(edit);
                            aDialog.cancel();
                        }
                    }
                });
            }
        });


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for confirmation before finishing, the same path the back key takes when no
                // panel is open.
                closeWindow();
            }
        });


        // Saving needs write permission first. Without it, SAVE_REQUEST_PERMISSION is asked for, and the save
        // dialog does not open on this tap.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On Android 10 and later this check always passes, so the dialog opens at once.
                if (isStoragePermissionGranted()){
                    openSaveDialog();
                }else {
                    ActivityCompat.requestPermissions(EditActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, SAVE_REQUEST_PERMISSION);
                }
            }
        });
    }

    /**
     * Resets the editor, shows the shared save dialog with a fresh preview of outputLayout, and
     * attaches the listeners of its save, share and watermark buttons. Each call replaces the
     * previous listeners, so repeated opens do not stack handlers.
     */
    private void openSaveDialog() {

        stickersDialogCount = 0;
        disableButtons();
        disableDialogs();
        disableAll();

        // The dialog is shown on every open, and an ad from the second SDK is requested right
        // after it each time.
        saveDialog.show();


        // start app ad
        StartAppAd.showAd(this);

        final ImageView savePic = saveDialog.findViewById(R.id.savePic);
        final ImageView cancelSave = saveDialog.findViewById(R.id.cancelSave);
        final ImageView shareGeneral = saveDialog.findViewById(R.id.shareGeneral);
        final ImageView shareFacebook = saveDialog.findViewById(R.id.shareFacebook);
        final ImageView shareInstagram = saveDialog.findViewById(R.id.shareInstagram);
        final ImageView shareTwitter = saveDialog.findViewById(R.id.shareTwitter);
        final ImageView shareWhatsapp = saveDialog.findViewById(R.id.shareWhatsapp);
        final ImageView shareMessenger = saveDialog.findViewById(R.id.shareMessenger);
        final ImageView shareSnapchat = saveDialog.findViewById(R.id.shareSnapchat);
        final ImageView shareVk = saveDialog.findViewById(R.id.shareVk);
        final ImageView shareTumblr = saveDialog.findViewById(R.id.shareTumblr);
        final ImageView shareGooglePlus = saveDialog.findViewById(R.id.shareGooglePlus);
        final ImageView sharePinterest = saveDialog.findViewById(R.id.sharePinterest);

        final ImageView saveImage = saveDialog.findViewById(R.id.image_save);
        final RelativeLayout saveOutputLayout = saveDialog.findViewById(R.id.saveOutputLayout);


        // hide transparent images
        image_transparent.setVisibility(View.GONE);

        // getBitmap runs disableAll on every clip art before drawing, the same reset a tap on the
        // canvas performs.
        Bitmap bitmap = getBitmap(outputLayout);

        // Restored right after the capture, so the hidden state never shows on screen for longer
        // than this call.
        image_transparent.setVisibility(View.VISIBLE);

        // The preview shows the capture of outputLayout. savePic later captures saveOutputLayout,
        // the dialog layout that holds this preview, so the saved file is a capture of the dialog
        // rather than of the canvas.
        saveImage.setImageBitmap(bitmap);


        //cancel saving
        cancelSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                saveDialog.dismiss();
            }
        });


        // Saves the dialog's layout as a PNG, may show the rate prompt, reports the result in a
        // toast and then shows an interstitial.
        savePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // saveMyImage returns whether the PNG file was written; a failed gallery entry
                // does not change that result.
                Bitmap bitmap = getBitmap(saveOutputLayout);
                boolean saved = saveMyImage(bitmap, getString(R.string.app_name));

                // prompt rate dialog
                rateCount = prefs.getInt("rateCount", 0);
                // The stored flag is read on every save, so once "rateCount" is 1 the prompt does
                // not appear again.
                randomlyShowRateDialog(rateCount);

                if (saved) {
                    Toasty.info(getBaseContext(), "Image Saved Successfully.", Toast.LENGTH_SHORT, false).show();
                } else {
                    Toasty.error(getBaseContext(), "Image could not be saved.", Toast.LENGTH_SHORT, false).show();
                }
                // display interstitial ad
                displayInterstitialAd();
            }
        });


        // Reachable only after the countdown has enabled the button. Confirming calls
        // displayRewardedVideoAd, which returns without effect if the ad was cleared in the
        // meantime.
        removeWatermark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // prompt user to watch video ad to remove watermark
                new AlertDialog.Builder(EditActivity.this)
                        .setTitle("Remove the watermark?")
                        .setMessage("Please watch a short video to share your photo without the watermark")
                        .setPositiveButton("Watch Now", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                // display rewarded video ad
                                displayRewardedVideoAd();

                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                        .show();
            }
        });



        // Shares through the system chooser, letting the user pick any app that accepts images.
        shareGeneral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setAction(Intent.ACTION_SEND);
                share.setType("image/*");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                getBitmap(outputLayout).compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                // insertImage writes a new gallery entry on every share and returns its content
                // Uri as a string, or null when the insert fails, which ends the click with an
                // error toast.
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), getBitmap(outputLayout), getString(R.string.app_name), "Share Image");
                if (path == null) {
                    Toasty.error(getBaseContext(), "Image could not be shared.", Toast.LENGTH_SHORT, false).show();
                    return;
                }

                Uri imageUri = Uri.parse(path);

                share.putExtra(Intent.EXTRA_STREAM, imageUri);

                startActivity(Intent.createChooser(share, "Share Via"));
            }
        });


        shareFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each app-specific button passes its package name to SharingToSocialMedia, which
                // targets that package only if it is installed.
                String facebookPackageName = "com.facebook.katana";
                // getImageUri inserts a gallery entry before the install check, so a share aimed
                // at a missing app still leaves a new image in the gallery.
                SharingToSocialMedia(facebookPackageName, getImageUri(EditActivity.this, getBitmap(outputLayout)));
            }
        });


        shareTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String twitterPackageName = "com.twitter.android";
                SharingToSocialMedia(twitterPackageName, getImageUri(EditActivity.this, getBitmap(outputLayout)));
            }
        });


        shareInstagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String instagramPackageName = "com.instagram.android";
                SharingToSocialMedia(instagramPackageName, getImageUri(EditActivity.this, getBitmap(outputLayout)));

            }
        });


        shareSnapchat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String snapchatPackageName = "com.snapchat.android";
                SharingToSocialMedia(snapchatPackageName, getImageUri(EditActivity.this, getBitmap(outputLayout)));

            }
        });


        shareWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String whatsappPackageName = "com.whatsapp";
                SharingToSocialMedia(whatsappPackageName, getImageUri(EditActivity.this, getBitmap(outputLayout)));

            }
        });


        shareVk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String vkPackageName = "com.vkontakte.android";
                SharingToSocialMedia(vkPackageName, getImageUri(EditActivity.this, getBitmap(outputLayout)));

            }
        });


        shareTumblr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String tumblrPackageName = "com.tumblr";
                SharingToSocialMedia(tumblrPackageName, getImageUri(EditActivity.this, getBitmap(outputLayout)));

            }
        });


        sharePinterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String pinterestPackageName = "com.pinterest";
                SharingToSocialMedia(pinterestPackageName, getImageUri(EditActivity.this, getBitmap(outputLayout)));

            }
        });


        shareMessenger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String messengerPackageName = "com.facebook.orca";
                SharingToSocialMedia(messengerPackageName, getImageUri(EditActivity.this, getBitmap(outputLayout)));

            }
        });


        shareGooglePlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                String googlePlusPackageName = "com.google.android.apps.plus";
                SharingToSocialMedia(googlePlusPackageName, getImageUri(EditActivity.this, getBitmap(outputLayout)));

            }
        });




    }//end openSaveDialog()


    /**
     * Sends the image with ACTION_SEND restricted to one package. A null Uri from a failed gallery
     * insert only shows an error, and a target that is not installed shows a warning; the activity
     * starts only when both checks pass.
     */
    public void SharingToSocialMedia(String packageName, Uri imageUri) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, imageUri);

        if (imageUri == null) {
            Toasty.error(getBaseContext(), "Image could not be shared.", Toast.LENGTH_SHORT, false).show();
        } else if (checkAppInstall(packageName)) {

            // setPackage limits delivery to that one app, so no chooser is shown.
            share.setPackage(packageName);
            startActivity(share);

        }else{

            Toasty.warning(getBaseContext(), "Install application first.", Toast.LENGTH_SHORT, false).show();
        }
    }


    /**
     * Reports whether a package is installed on this device by asking the package manager for its
     * info.
     */
    private boolean checkAppInstall(String nameApp) {
        PackageManager packageManager = getPackageManager();
        boolean app_installed;
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, and that
            // exception is the only path that returns false.
            packageManager.getPackageInfo(nameApp, PackageManager.GET_ACTIVITIES);
            app_installed = true;

        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }


    /**
     * Stores the bitmap in the gallery with the app name as title and returns the Uri of the new
     * entry, or null when the insert fails.
     */
    private Uri getImageUri(Context context, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, getString(R.string.app_name), "Share Image");

        // null when the gallery refuses the image
        return path == null ? null : Uri.parse(path);
    }


    /**
     * Captures a layout through its drawing cache: enable, build, copy, disable. The copy is made
     * while the cache is still enabled, because turning the cache off discards the cached bitmap.
     */
    public Bitmap getBitmap(RelativeLayout layout) {
        // Runs the same disableAll as a canvas tap before the layout is drawn into the cache.
        disableAll();

        layout.setDrawingCacheEnabled(true);

        layout.buildDrawingCache();

        Bitmap bitmap = Bitmap.createBitmap(layout.getDrawingCache());

        layout.setDrawingCacheEnabled(false);
        return bitmap;
    }


    /**
     * Returns whether the PNG file was written; a gallery row that the MediaStore refuses does
     * not undo a written file.
     */
    public boolean saveMyImage(Bitmap bitmap, String title) {
        boolean saved = false;
        try {

            // Target folder is Pictures/<app name> in shared storage. The result of mkdirs is not
            // checked, so a folder that cannot be created surfaces as an exception from
            // FileOutputStream, and the method then returns false.
            File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
            if (!directory.exists()) {
                directory.mkdirs();
            }

            // File Name
            String timeStamp = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.getDefault()).format(new Date());


            // Save File
            File file = new File(directory.getAbsolutePath() + "/IMG-" + timeStamp + ".png");
            // The timestamp has second resolution, so two saves within the same second get the
            // same name and the second overwrites the first. try-with-resources closes the stream
            // even when compress throws.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            }
            // saved turns true only after the file has been written and closed; failures in the
            // gallery insert below are caught without changing it.
            saved = true;

            // To save file on gallery
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, title);
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, timeStamp);
            values.put(MediaStore.Images.ImageColumns.DESCRIPTION, "Image");
            values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
            File folder = file.getParentFile();
            // Bucket id and bucket name are both derived from the lower-cased parent folder, so
            // every file saved here gets the same pair of values.
            values.put(MediaStore.Images.ImageColumns.BUCKET_ID, folder.toString().toLowerCase().hashCode());
            values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, folder.getName().toLowerCase());
            values.put(MediaStore.Images.ImageColumns.SIZE, file.length());
            // The raw "_data" column points the new row at the absolute path of the file just
            // written.
            values.put("_data", file.getAbsolutePath());
            ContentResolver cr = getContentResolver();
            // The returned Uri is ignored; an exception here is caught below and leaves saved as
            // true.
            cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);



        } catch (Exception e) {
            e.printStackTrace();
        }
        return saved;
    }


    // START: METHOD {randomlyShowRateDialog()}

    public void randomlyShowRateDialog(int rateCount){

        // randomInt1 (1 to 4) always matches one branch below, so randomInt ends up as one of the
        // other four draws, each uniform over 1 to 4. The prompt needs 1 or 3, so it appears on
        // about half of the saves while rateCount is 0; for example randomInt1 = 2 picks
        // randomInt3, and a 3 there opens it.
        final Random r1 = new Random();
        final Random r2 = new Random();
        final Random r3 = new Random();
        final Random r4 = new Random();
        final Random r5 = new Random();

        final int randomInt1 = r1.nextInt(4) + 1;
        final int randomInt2 = r2.nextInt(4) + 1;
        final int randomInt3 = r3.nextInt(4) + 1;
        final int randomInt4 = r4.nextInt(4) + 1;
        final int randomInt5 = r5.nextInt(4) + 1;

        // This initial 1 is always overwritten, since every value of randomInt1 from 1 to 4 has a
        // branch.
        int randomInt = 1;

        if(randomInt1 == 1){

            randomInt = randomInt2;

        } else if(randomInt1 == 2){

            randomInt = randomInt3;

        } else if(randomInt1 == 3){

            randomInt = randomInt4;

        } else if(randomInt1 == 4){

            randomInt = randomInt5;
        }


        // Any stored value other than 0 suppresses the prompt. Rate Now and Never both store 1,
        // while Later stores nothing, so the chance comes back on the next save.
        if(rateCount == 0){

            if(randomInt == 1 || randomInt == 3) {

                new AlertDialog.Builder(this)
                        .setMessage("Support us with 5 Stars")
                        .setTitle("Rate App")
                        .setPositiveButton("Rate Now", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Opens the store listing for this app's own package name through
                                // ACTION_VIEW.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                                startActivity(intent);

                                // mark the app as rated, so the rate prompt is not displayed again
                                editor.putInt("rateCount", 1);
                                // apply writes to disk in the background, but the in-memory
                                // preferences change at once, so the next read of "rateCount"
                                // already returns 1.
                                editor.apply();
                            }
                        })
                        .setNegativeButton("Later", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })
                        .setNeutralButton("Never", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // mark the prompt as declined, so it is never displayed again
                                editor.putInt("rateCount", 1);
                                editor.apply();
                            }
                        })
                        .show();
            }
        }
    }

    // END: METHOD {randomlyShowRateDialog()}



    @Override
    public void onPause() {
        // Both countdowns stop while the screen is not in the foreground. Both timers are created
        // in onCreate, so they exist here; onResume restarts each from the time it last recorded.
        interstitialCountDownTimer.cancel();
        pauseTime();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // interstitialTimerMilliseconds holds the last tick, so a countdown cancelled with 1200 ms
        // left restarts at 1200 ms.
        if (interstitialTimerIsInProgress) {
            resumeInterstitialAdTimer(interstitialTimerMilliseconds);
        }
        // The watermark countdown restarts only if it had not finished and was paused; resumeTime
        // rebuilds it from timeRemaining seconds.
        if (!timeOver) {
            if (timePaused) {
                resumeTime();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Only delegates; the timers are already cancelled in onPause.
        super.onDestroy();
    }



    /**
     * Sends a new interstitial request on every call. onAdLoaded stores the ad unconditionally, so
     * a load that finishes later replaces the one held before it.
     */
    public void loadInterstitialAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,getString(R.string.interstitial_ad_unit_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                // Each loaded ad gets its own callback, which is why the dismissal branch can
                // compare against the captured ad.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Cleared before the reload so a dismissed ad is never shown twice; a next
                        // ad that displayInterstitialAd has already loaded is kept.
                        if (interstitialAd == ad) {
                            interstitialAd = null;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show only clears the ad and sends no new request; the next one
                        // comes from displayInterstitialAd or startInterstitialAdTimer.
                        interstitialAd = null;

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {

                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load leaves interstitialAd null, which makes displayInterstitialAd fall
                // back to the other SDK.
                interstitialAd = null;
            }
        });

    }

    /**
     * Shows the loaded interstitial if there is one, otherwise the other SDK's ad.
     */
    public void displayInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            StartAppAd.showAd(this);
        }
        // A new request follows every call, whether the interstitial or the fallback was shown.
        loadInterstitialAd();

    }


    private void startInterstitialAdTimer() {
        if (interstitialAd == null)loadInterstitialAd();

        // A fixed INTERSTITIAL_LENGTH_MILLISECONDS countdown that only tracks progress flags; it
        // shows no ad by itself.
        resumeInterstitialAdTimer(INTERSTITIAL_LENGTH_MILLISECONDS);
    }

    /**
     * Cancels any earlier countdown before replacing it, so only one ticks at a time. This method
     * only builds the timer; resumeInterstitialAdTimer starts it.
     */
    private void createInterstitialAdTimer(final long milliseconds) {
        if(interstitialCountDownTimer != null) {
            interstitialCountDownTimer.cancel();
        }
        // Ticks every 50 ms; each tick only records the remaining milliseconds.
        interstitialCountDownTimer = new CountDownTimer(milliseconds, 50) {

            @Override
            public void onTick(long millisUntilFinished) {
                interstitialTimerMilliseconds = millisUntilFinished;

            }
            @Override
            public void onFinish() {
                // The only place the progress flag turns false, so after a full run onResume no
                // longer restarts the countdown.
                interstitialTimerIsInProgress = false;
            }
        };
    }

    /**
     * Sets the flag and the remaining time before starting, so an onPause arriving before the
     * first tick still leaves a value to resume from.
     */
    private void resumeInterstitialAdTimer(long milliseconds) {
        interstitialTimerIsInProgress = true;
        interstitialTimerMilliseconds = milliseconds;
        createInterstitialAdTimer(milliseconds);
        interstitialCountDownTimer.start();
    }


    /**
     * Requests an ad only while none is held. isLoading is set here but not read; startTime is the
     * caller that checks it.
     */
    private void loadRewardedAd() {
        if (rewardedAd == null) {
            isLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(this, getString(R.string.rewarded_ad_unit_id),
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            // A loaded ad is what lets createTimer's onFinish enable
                            // removeWatermark.
                            rewardedAd = ad;
                            isLoading = false;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // After a failed load rewardedAd stays null, so the next onFinish
                            // restarts the countdown and startTime requests again.
                            rewardedAd = null;
                            isLoading = false;
                        }
                    });
        }
    }

    /**
     * Does nothing when no ad is loaded. The callback clears rewardedAd after dismissal and
     * requests the next one; a failed show clears it without requesting again.
     */
    private void displayRewardedVideoAd() {
        if (rewardedAd == null) {
            return;
        }
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                rewardedAd = null;
            }

            @Override
            public void onAdShowedFullScreenContent() {
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                rewardedAd = null;
                loadRewardedAd();
            }
        });

        // The reward listener, not dismissal, hides the watermark, so closing the ad without
        // earning the reward leaves it in place.
        rewardedAd.show(EditActivity.this, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                // Reward: hide the watermark
                appLogoLayout.setVisibility(View.GONE);
                removeWatermarkLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * timeRemaining is not changed here; it already holds the value from the last tick.
     */
    private void pauseTime() {
        countDownTimer.cancel();
        timePaused = true;
    }

    /**
     * Rebuilds the countdown from timeRemaining seconds; for example 4 seconds left gives a new
     * 4000 ms timer.
     */
    private void resumeTime() {
        createTimer(timeRemaining);
        timePaused = false;
    }

    /**
     * Full restart from COUNTER_TIME. onFinish also calls it when no rewarded ad is ready, so the
     * countdown repeats every 10 s until an ad loads, requesting one each round if none is
     * loading.
     */
    private void startTime() {
        if (rewardedAd == null && !isLoading) {
            loadRewardedAd();
        }
        createTimer(COUNTER_TIME);
        timePaused = false;
        timeOver = false;
    }

    private void createTimer(long time) {
        if (countDownTimer != null)
            countDownTimer.cancel();
        // The timer counts down from time seconds and ticks every 50 ms so the label refreshes
        // promptly; createTimer(COUNTER_TIME) runs 10000 ms.
        countDownTimer = new CountDownTimer(time * 1000, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds rounded up: 9950 ms left gives 9 + 1 = 10 and 950 ms gives 0 + 1 =
                // 1, so the label counts 10 down to 1 and never shows 0.
                timeRemaining = (millisUntilFinished / 1000) + 1;
                // The label is the removeLogo string followed by the seconds in brackets; onFinish
                // restores the plain string.
                removeWatermark.setText(getString(R.string.removeLogo) + " (" + timeRemaining + ")");
            }

            @Override
            public void onFinish() {
                // Unlocks only with an ad in hand; otherwise the button stays disabled and the
                // countdown starts over.
                if (rewardedAd != null) {
                    removeWatermark.setEnabled(true);
                    removeWatermark.setText(getString(R.string.removeLogo));
                    timeOver = true;
                } else {
                    startTime();
                }
            }
        }.start();
    }

    /**
     * Walks only root's direct children and calls disableAll on each ClipArt or TextClipArt; any
     * other child is skipped.
     */
    public void disableAll() {
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof ClipArt) {
                ((ClipArt) root.getChildAt(i)).disableAll();
            } else if (root.getChildAt(i) instanceof TextClipArt) {
                ((TextClipArt) root.getChildAt(i)).disableAll();
            }
        }
    }

    /**
     * Hides the four main panels. The text sub-panels inside textDialog keep their own visibility
     * for the next time it opens.
     */
    public void disableDialogs() {
        shapesDialog.setVisibility(View.GONE);
        textDialog.setVisibility(View.GONE);
        stickersColorDialog.setVisibility(View.GONE);
        stickersDialog.setVisibility(View.GONE);
    }

    /**
     * Resets the five toolbar icons to their off images; callers set the one that should be on
     * afterwards.
     */
    public void disableButtons() {
        backgrounds.setImageResource(R.drawable.ic_action_bg_off);
        bgColor.setImageResource(R.drawable.ic_action_color);
        shapes.setImageResource(R.drawable.ic_action_shapes_off);
        logos.setImageResource(R.drawable.ic_action_logo_off);
        addText.setImageResource(R.drawable.ic_action_add_text_off);
    }

    /**
     * Resets all thirty-one category icons of the logos panel; the tapped category then sets its
     * own icon on.
     */
    public void disableStickerButtons() {
        alpha.setImageResource(R.drawable.ic_action_a_off);
        animal.setImageResource(R.drawable.ic_action_animals_off);
        arg.setImageResource(R.drawable.ic_action_arg_off);
        butterfly.setImageResource(R.drawable.ic_action_butterfly_off);
        camera.setImageResource(R.drawable.ic_action_camera_off);
        flower.setImageResource(R.drawable.ic_action_flower_off);
        tattoo.setImageResource(R.drawable.ic_action_tattoo_off);
        video.setImageResource(R.drawable.ic_action_video_off);
        vehicle.setImageResource(R.drawable.ic_action_vehicle_off);
        toy.setImageResource(R.drawable.ic_action_toy_off);
        es_2.setImageResource(R.drawable.ic_action_es_off);
        beauty.setImageResource(R.drawable.ic_action_beauty_off);
        fashion.setImageResource(R.drawable.ic_action_fashion_off);
        sport.setImageResource(R.drawable.ic_action_sport_off);
        game.setImageResource(R.drawable.ic_action_game_off);
        halloween.setImageResource(R.drawable.ic_action_halloween_off);
        star.setImageResource(R.drawable.ic_action_star_off);
        festival.setImageResource(R.drawable.ic_action_festival_off);
        party.setImageResource(R.drawable.ic_action_party_off);
        birthday.setImageResource(R.drawable.ic_action_birthday_off);
        food.setImageResource(R.drawable.ic_action_food_off);
        music.setImageResource(R.drawable.ic_action_music_off);
        edu.setImageResource(R.drawable.ic_action_edu_off);
        holiday.setImageResource(R.drawable.ic_action_holiday_off);
        pro.setImageResource(R.drawable.ic_action_pro_off);
        f.setImageResource(R.drawable.ic_action_f_off);
        c.setImageResource(R.drawable.ic_action_c_off);
        heart.setImageResource(R.drawable.ic_action_heart_off);
        art.setImageResource(R.drawable.ic_action_art_off);
        science.setImageResource(R.drawable.ic_action_science_off);
        circle.setImageResource(R.drawable.ic_action_circle_off);
    }

    /**
     * Hides all six text sub-panels; callers show exactly one afterwards.
     */
    public void disableTextDialogs() {
        textTypeDialog.setVisibility(View.GONE);
        textSizeDialog.setVisibility(View.GONE);
        textAlignDialog.setVisibility(View.GONE);
        textBoldItalicDialog.setVisibility(View.GONE);
        textShadowDialog.setVisibility(View.GONE);
        textRotationDialog.setVisibility(View.GONE);
    }

    /**
     * Opens the system picker for any image. STICKER_GALLERY_CODE and BACKGROUND_GALLERY_CODE are
     * the values passed in.
     */
    public void pickFromGallery(int i) {
        //Create an Intent with action as ACTION_GET_CONTENT
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Sets the type as image/*. This ensures only components of type image are selected
        intent.setType("image/*");
        // CATEGORY_OPENABLE limits results to content that can be opened as a stream, which the
        // crop step reads from.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // STICKER_GALLERY_CODE sends the pick to the sticker launcher; any other value, including
        // BACKGROUND_GALLERY_CODE, goes to the background launcher.
        if (i == STICKER_GALLERY_CODE) {
            stickerGalleryResult.launch(intent);
        } else {
            backgroundGalleryResult.launch(intent);
        }
    }

    /**
     * Starts the crop screen on the picked image; the result comes back through uCropResult.
     */
    private void startCropActivity(@NonNull Uri uri) {
        String destinationFileName = SAMPLE_CROPPED_IMAGE_NAME + ".jpg";

        // The output goes to a fixed file in the app cache, so each crop overwrites the previous
        // one.
        UCrop ucrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        ucrop = advancedConfig(ucrop);
        Intent intent = ucrop.getIntent(this);
        uCropResult.launch(intent);
    }

    /**
     * Applies crop settings; the shape depends on cropGalleryCode, so it must be set before this
     * runs.
     */
    private UCrop advancedConfig(@NonNull UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        // JPEG at quality 100 matches the ".jpg" destination name.
        options.setCompressionQuality(100);
        // cropGalleryCode BACKGROUND_GALLERY_CODE marks a background crop, which is locked to a
        // square; stickers allow any crop shape.
        if (cropGalleryCode == BACKGROUND_GALLERY_CODE) {
            options.withAspectRatio(1, 1);
        } else {
            options.setFreeStyleCropEnabled(true);
        }
        options.setToolbarColor(getResources().getColor(R.color.colorWhite));
        options.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        options.setActiveControlsWidgetColor(getResources().getColor(R.color.colorAccent));
        options.setToolbarTitle(getResources().getString(R.string.cropTitle));

        // withOptions returns the configured builder, which startCropActivity uses to build the
        // launch Intent.
        return uCrop.withOptions(options);
    }

    /**
     * Routes the cropped image by cropGalleryCode; a result without an output Uri shows an error
     * toast instead.
     */
    private void handleCropResult(@NonNull Intent result) {
        resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            // The same BACKGROUND_GALLERY_CODE routes the crop to the background; any other value adds it as a
            // new sticker.
            if (cropGalleryCode == BACKGROUND_GALLERY_CODE) {
                setBackgroundImage(resultUri);
            } else {
                // Gallery stickers are built from the crop Uri with type 2, while asset stickers
                // pass a decoded bitmap and type 1.
                ClipArt clipArt = new ClipArt(this, null, resultUri, 2);
                root.addView(clipArt);
                clipArt.setId(count++);
                // Tapping a gallery sticker closes the panels but, unlike an asset sticker, opens
                // no color panel.
                clipArt.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        disableAll();
                        disableDialogs();
                        disableButtons();
                        stickersDialogCount = 0;
                    }
                });
            }
            // Cleared so no crop output is kept once it has been used.
            resultUri = null;
        } else {
            Toasty.error(getBaseContext(), "Cannot retrieve cropped image", Toast.LENGTH_SHORT, false).show();
        }
    }

    /**
     * Shows the crop library's error message; a result carrying no Throwable shows nothing.
     */
    private void handleCropError(@NonNull Intent result) {
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Toast.makeText(EditActivity.this, cropError.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * On Android 10 (Q) and later, saveMyImage is called without asking for a permission first.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        } else{
            return ActivityCompat.checkSelfPermission(EditActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;}
    }

    /**
     * Only grantResults[0] decides. For the gallery requests that is the READ_EXTERNAL_STORAGE
     * result, because it is listed first. An empty array, which the platform delivers when the
     * request is interrupted, counts as a denial.
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case STICKER_GALLERY_REQUEST_PERMISSION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickFromGallery(STICKER_GALLERY_CODE);
                } else {
                    Toasty.error(this, getString(R.string.permissionMessage), Toast.LENGTH_SHORT, false).show();
                }
                break;
            case BACKGROUND_GALLERY_REQUEST_PERMISSION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickFromGallery(BACKGROUND_GALLERY_CODE);
                } else {
                    Toasty.error(this, getString(R.string.permissionMessage), Toast.LENGTH_SHORT, false).show();
                }
                break;
            case SAVE_REQUEST_PERMISSION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Creates the Pictures folder after the grant; saveMyImage checks for it and
                    // creates it again if needed.
                    File file = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
                    if (!file.exists())
                        //noinspection ResultOfMethodCallIgnored
                        file.mkdirs();
                    openSaveDialog();
                } else {
                    Toasty.error(this, getString(R.string.permissionMessage), Toast.LENGTH_SHORT, false).show();
                }
                break;
        }
    }

    /**
     * Decodes the full image through MediaStore; an IOException leaves the current background
     * unchanged.
     */
    private void setBackgroundImage(Uri selectedImageUri) {
        Bitmap bmp = null;
        try {
            bmp = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImageUri);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            image_background.setImageBitmap(bmp);
            // Clears any tint from the color tile, so the new picture shows in its own colors.
            image_background.setColorFilter(null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Consumes the back key. With no panel open it asks to exit, otherwise it closes the panels
     * and resets stickersDialogCount to 0.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // stickersDialogCount is 0 when no toolbar panel is open; a text panel opened by
            // addText also leaves it at 0, so back then asks to exit.
            if (stickersDialogCount == 0) {
                closeWindow();
            } else {
                stickersDialogCount = 0;
                disableButtons();
                disableDialogs();
                disableAll();
            }
            return true;
        } else {
            // Other keys return false without reaching super, so this method reports them as not
            // handled.
            return false;
        }
    }

    /**
     * Confirms before finishing; No simply closes the dialog and keeps the editor open.
     */
    private void closeWindow() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("Are you sure you want to exit?");
        alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                EditActivity.this.finish();
            }
        });

        alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        alertDialogBuilder.show();
    }

    /**
     * Adds a TextClipArt to root with the next id and selects it at once: the font list and
     * loadTextData are bound to it and the text panel opens on the font sub-panel. Its click
     * listener repeats that selection later, so the shared controls always edit the text tapped
     * last.
     */
    public void createText(String string) {
        // The new text also receives the text panel and the add-text button.
        TextClipArt tca = new TextClipArt(this, this, string, textDialog, addText);
        root.addView(tca);
        tca.setId(count++);

        tca.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                stickersDialogCount = 0;
                disableAll();
                disableButtons();
                addText.setImageResource(R.drawable.ic_action_add_text_on);
                disableDialogs();
                textDialog.setVisibility(View.VISIBLE);
                disableTextDialogs();
                textTypeDialog.setVisibility(View.VISIBLE);
                loadTextData(tca);
                mAdapter = new RecyclerViewAdapter(EditActivity.this, alFont, tca);
                fontsRecyclerView.setAdapter(mAdapter);
            }
        });

        // The adapter is bound to this new text, so a font tapped now applies to it.
        mAdapter = new RecyclerViewAdapter(this, alFont, tca);
        fontsRecyclerView.setAdapter(mAdapter);
        disableDialogs();
        textDialog.setVisibility(View.VISIBLE);
        disableTextDialogs();
        textTypeDialog.setVisibility(View.VISIBLE);

        loadTextData(tca);
    }

    /**
     * If open fails, the stream stays null, decodeStream receives null and produces no bitmap, and
     * the caller gets null instead of an exception.
     */
    public Bitmap getBitmapFromAssets(String fileName) {
        AssetManager assetManager = this.getAssets();

        InputStream istr = null;
        try {
            istr = assetManager.open(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The stream is closed right after decoding; a close failure is only printed.
        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        try {
            if (istr != null) istr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    // load text options data
    private void loadTextData(final TextClipArt textClipArt) {

        // TEXT ALIGNMENT IMV
        final ImageView align_tl = findViewById(R.id.align_tl);
        // loadTextData looks up the shared text controls and rebinds every listener to
        // textClipArt, replacing those bound to the previous text. Only the view itself and its
        // tag are read, so its shadow and size are taken from the tag.
        final ImageView align_tc = findViewById(R.id.align_tc);
        final ImageView align_tr = findViewById(R.id.align_tr);
        final ImageView align_cl = findViewById(R.id.align_cl);
        final ImageView align_center = findViewById(R.id.align_center);
        final ImageView align_cr = findViewById(R.id.align_cr);
        final ImageView align_bl = findViewById(R.id.align_bl);
        final ImageView align_bc = findViewById(R.id.align_bc);
        final ImageView align_br = findViewById(R.id.align_br);

        // TEXT STYLE IMV
        final ImageView underlineButton = findViewById(R.id.underline);
        final ImageView boldButton = findViewById(R.id.bold);
        final ImageView italicButton = findViewById(R.id.italic);

        // SEEk BARS
        final SeekBar sizeSeekBar = findViewById(R.id.textSizeSeekBar);
        final SeekBar shadowSeekBar = findViewById(R.id.shadowSizeSeekBar);
        final SeekBar textRotateX = findViewById(R.id.textRotateX);
        final SeekBar textRotateY = findViewById(R.id.textRotateY);

        // COLOR SELECTOR
        final ImageView shadowColorButton = findViewById(R.id.setShadowColor);



        // set gravity selected icon
        int gravity = textClipArt.text.getGravity();
        // Exactly one alignment icon is turned on when the gravity equals one of nine
        // combinations. The comparison is exact, so a gravity matching none of them leaves the
        // icons as they were.
        if (gravity == (Gravity.LEFT | Gravity.TOP)){
            align_tl.setImageResource(R.drawable.ic_align_tl_on);
            align_tc.setImageResource(R.drawable.ic_align_tc);
            align_tr.setImageResource(R.drawable.ic_align_tr);
            align_cl.setImageResource(R.drawable.ic_align_cl);
            align_center.setImageResource(R.drawable.ic_align_center);
            align_cr.setImageResource(R.drawable.ic_align_cr);
            align_bl.setImageResource(R.drawable.ic_align_bl);
            align_bc.setImageResource(R.drawable.ic_align_bc);
            align_br.setImageResource(R.drawable.ic_align_br);
        }

        // Gravity.CENTER | Gravity.TOP equals CENTER_HORIZONTAL | TOP: CENTER is 0x11 and TOP
        // 0x30, whose bits already include the vertical centre bit 0x10, giving 0x31. The align_tc
        // setter stores the same expression, so this comparison matches what it wrote.
        if (gravity == (Gravity.CENTER | Gravity.TOP)){
            align_tl.setImageResource(R.drawable.ic_align_tl);
            align_tc.setImageResource(R.drawable.ic_align_tc_on);
            align_tr.setImageResource(R.drawable.ic_align_tr);
            align_cl.setImageResource(R.drawable.ic_align_cl);
            align_center.setImageResource(R.drawable.ic_align_center);
            align_cr.setImageResource(R.drawable.ic_align_cr);
            align_bl.setImageResource(R.drawable.ic_align_bl);
            align_bc.setImageResource(R.drawable.ic_align_bc);
            align_br.setImageResource(R.drawable.ic_align_br);
        }

        if (gravity == (Gravity.RIGHT | Gravity.TOP)){
            align_tl.setImageResource(R.drawable.ic_align_tl);
            align_tc.setImageResource(R.drawable.ic_align_tc);
            align_tr.setImageResource(R.drawable.ic_align_tr_on);
            align_cl.setImageResource(R.drawable.ic_align_cl);
            align_center.setImageResource(R.drawable.ic_align_center);
            align_cr.setImageResource(R.drawable.ic_align_cr);
            align_bl.setImageResource(R.drawable.ic_align_bl);
            align_bc.setImageResource(R.drawable.ic_align_bc);
            align_br.setImageResource(R.drawable.ic_align_br);
        }

        if (gravity == (Gravity.LEFT | Gravity.CENTER_VERTICAL)){
            align_tl.setImageResource(R.drawable.ic_align_tl);
            align_tc.setImageResource(R.drawable.ic_align_tc);
            align_tr.setImageResource(R.drawable.ic_align_tr);
            align_cl.setImageResource(R.drawable.ic_align_cl_on);
            align_center.setImageResource(R.drawable.ic_align_center);
            align_cr.setImageResource(R.drawable.ic_align_cr);
            align_bl.setImageResource(R.drawable.ic_align_bl);
            align_bc.setImageResource(R.drawable.ic_align_bc);
            align_br.setImageResource(R.drawable.ic_align_br);
        }

        // Plain CENTER means centred on both axes, the value align_center stores.
        if (gravity == (Gravity.CENTER)){
            align_tl.setImageResource(R.drawable.ic_align_tl);
            align_tc.setImageResource(R.drawable.ic_align_tc);
            align_tr.setImageResource(R.drawable.ic_align_tr);
            align_cl.setImageResource(R.drawable.ic_align_cl);
            align_center.setImageResource(R.drawable.ic_align_center_on);
            align_cr.setImageResource(R.drawable.ic_align_cr);
            align_bl.setImageResource(R.drawable.ic_align_bl);
            align_bc.setImageResource(R.drawable.ic_align_bc);
            align_br.setImageResource(R.drawable.ic_align_br);
        }

        if (gravity == (Gravity.RIGHT | Gravity.CENTER_VERTICAL)){
            align_tl.setImageResource(R.drawable.ic_align_tl);
            align_tc.setImageResource(R.drawable.ic_align_tc);
            align_tr.setImageResource(R.drawable.ic_align_tr);
            align_cl.setImageResource(R.drawable.ic_align_cl);
            align_center.setImageResource(R.drawable.ic_align_center);
            align_cr.setImageResource(R.drawable.ic_align_cr_on);
            align_bl.setImageResource(R.drawable.ic_align_bl);
            align_bc.setImageResource(R.drawable.ic_align_bc);
            align_br.setImageResource(R.drawable.ic_align_br);
        }

        if (gravity == (Gravity.LEFT | Gravity.BOTTOM)){
            align_tl.setImageResource(R.drawable.ic_align_tl);
            align_tc.setImageResource(R.drawable.ic_align_tc);
            align_tr.setImageResource(R.drawable.ic_align_tr);
            align_cl.setImageResource(R.drawable.ic_align_cl);
            align_center.setImageResource(R.drawable.ic_align_center);
            align_cr.setImageResource(R.drawable.ic_align_cr);
            align_bl.setImageResource(R.drawable.ic_align_bl_on);
            align_bc.setImageResource(R.drawable.ic_align_bc);
            align_br.setImageResource(R.drawable.ic_align_br);
        }

        if (gravity == (Gravity.CENTER | Gravity.BOTTOM)){
            align_tl.setImageResource(R.drawable.ic_align_tl);
            align_tc.setImageResource(R.drawable.ic_align_tc);
            align_tr.setImageResource(R.drawable.ic_align_tr);
            align_cl.setImageResource(R.drawable.ic_align_cl);
            align_center.setImageResource(R.drawable.ic_align_center);
            align_cr.setImageResource(R.drawable.ic_align_cr);
            align_bl.setImageResource(R.drawable.ic_align_bl);
            align_bc.setImageResource(R.drawable.ic_align_bc_on);
            align_br.setImageResource(R.drawable.ic_align_br);
        }

        if (gravity == (Gravity.RIGHT | Gravity.BOTTOM)){
            align_tl.setImageResource(R.drawable.ic_align_tl);
            align_tc.setImageResource(R.drawable.ic_align_tc);
            align_tr.setImageResource(R.drawable.ic_align_tr);
            align_cl.setImageResource(R.drawable.ic_align_cl);
            align_center.setImageResource(R.drawable.ic_align_center);
            align_cr.setImageResource(R.drawable.ic_align_cr);
            align_bl.setImageResource(R.drawable.ic_align_bl);
            align_bc.setImageResource(R.drawable.ic_align_bc);
            align_br.setImageResource(R.drawable.ic_align_br_on);
        }


        // show textSizeDiaLog and get text size from textClipArt
        // and set the progress to the seek bar
        textSize.setOnClickListener(new View.OnClickListener() {
            // Opens the size panel and sets the seek bar from tag item 1. setProgress fires the
            // size listener below when the value differs, which rewrites the tag: with tag "5,30"
            // and the bar at 20, the click sets 30 and the tag becomes "5.0,30".
            @Override
            public void onClick(View v) {
                disableTextDialogs();
                textSizeDialog.setVisibility(View.VISIBLE);

                // getting text size
                int textSize = Integer.parseInt(getTagItem(textClipArt.text.getTag().toString(), 1));
                // set the progress to the seekbar
                sizeSeekBar.setProgress(textSize);

            }
        });



        // show alignment dialog
        textAlign.setOnClickListener(new View.OnClickListener() {
            // Only switches sub-panels; the alignment buttons bound further down do the work.
            @Override
            public void onClick(View v) {
                disableTextDialogs();
                textAlignDialog.setVisibility(View.VISIBLE);
            }
        });


        // show text style dialog
        textBoldItalic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disableTextDialogs();
                textBoldItalicDialog.setVisibility(View.VISIBLE);
            }
        });

        // show shadow dialog
        textShadow.setOnClickListener(new View.OnClickListener() {
            // Tag item 0 may have been written as a float such as "7.0", so it is parsed as a
            // float and truncated to an int progress.
            @Override
            public void onClick(View v) {
                disableTextDialogs();
                textShadowDialog.setVisibility(View.VISIBLE);

                // get shadow size from text tag
                String shadowSize = textClipArt.text.getTag().toString();
                shadowSeekBar.setProgress((int) Float.parseFloat(getTagItem(shadowSize, 0)));
            }
        });


        // show rotation dialog
        textRotation.setOnClickListener(new View.OnClickListener() {
            // Rotation is read back as whole degrees; the cast truncates, so 12.7 shows as 12.
            @Override
            public void onClick(View v) {
                disableTextDialogs();
                textRotateX.setProgress((int) textClipArt.text.getRotationX());
                textRotateY.setProgress((int) textClipArt.text.getRotationY());
                textRotationDialog.setVisibility(View.VISIBLE);
            }
        });

        // Set text color
        textColor.setOnClickListener(new View.OnClickListener() {
            // The picker starts at the text's current color and applies a new one only on OK.
            @Override
            public void onClick(View v) {
                int textColor = textClipArt.text.getCurrentTextColor();

                new AmbilWarnaDialog(EditActivity.this, textColor, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        // change text color
                        textClipArt.text.setTextColor(color);
                    }

                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {

                    }
                }).show();
            }
        });



        //set text size when seek bar progress changes.
        // we need to save the size in the text tag as [shadowSize,textSize]
        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // The tag is kept as "shadow,size": item 0 is written back as a float and item 1
            // becomes the new progress, then the size is read back from the tag and applied. With
            // tag "5.0,30" and progress 40 the tag becomes "5.0,40" and setTextSize(40) uses its
            // default unit, scaled pixels.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // changing text size
                // set size to shadowSize,newTextSize
                textClipArt.text.setTag(Float.parseFloat(getTagItem(textClipArt.text.getTag().toString(), 0))+","+progress);
                // set the new size of the text clip art
                textClipArt.text.setTextSize(Integer.parseInt(getTagItem(textClipArt.text.getTag().toString(), 1)));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });



        // change the shadow size for the selected text clip art
        shadowSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Progress 7 with tag "5.0,40" gives "7.0,40". The radius 7.0 is then applied with
            // textClipArt's shadowX and shadowY offsets and the current shadow color, so only the
            // radius changes.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // change shadow size
                textClipArt.text.setTag((float) progress+","+Integer.parseInt(getTagItem(textClipArt.text.getTag().toString(), 1)));

                // set text shadow
                textClipArt.text.setShadowLayer(Float.parseFloat(getTagItem(textClipArt.text.getTag().toString(), 0)), textClipArt.shadowX, textClipArt.shadowY, textClipArt.text.getShadowColor());

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // show the color picker dialog
        shadowColorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker starts at the current shadow color; on OK the radius is read from the
                // tag again and only the color changes.
                int color = textClipArt.text.getShadowColor();
                new AmbilWarnaDialog(EditActivity.this, color, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {

                        // change the shadow color
                        textClipArt.text.setShadowLayer(Float.parseFloat(getTagItem(textClipArt.text.getTag().toString(), 0)), textClipArt.shadowX, textClipArt.shadowY, color);
                    }

                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {

                    }
                }).show();
            }
        });


        // set text alignment
        align_tl.setOnClickListener(new View.OnClickListener() {
            // Each alignment button stores its gravity on the text and turns on its own icon while
            // turning the other eight off, the same icon set the initial check above picks for
            // that gravity.
            @Override
            public void onClick(View v) {
                textClipArt.text.setGravity(Gravity.LEFT | Gravity.TOP);
                align_tl.setImageResource(R.drawable.ic_align_tl_on);
                align_tc.setImageResource(R.drawable.ic_align_tc);
                align_tr.setImageResource(R.drawable.ic_align_tr);
                align_cl.setImageResource(R.drawable.ic_align_cl);
                align_center.setImageResource(R.drawable.ic_align_center);
                align_cr.setImageResource(R.drawable.ic_align_cr);
                align_bl.setImageResource(R.drawable.ic_align_bl);
                align_bc.setImageResource(R.drawable.ic_align_bc);
                align_br.setImageResource(R.drawable.ic_align_br);
            }
        });

        align_tc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textClipArt.text.setGravity(Gravity.CENTER | Gravity.TOP);
                align_tl.setImageResource(R.drawable.ic_align_tl);
                align_tc.setImageResource(R.drawable.ic_align_tc_on);
                align_tr.setImageResource(R.drawable.ic_align_tr);
                align_cl.setImageResource(R.drawable.ic_align_cl);
                align_center.setImageResource(R.drawable.ic_align_center);
                align_cr.setImageResource(R.drawable.ic_align_cr);
                align_bl.setImageResource(R.drawable.ic_align_bl);
                align_bc.setImageResource(R.drawable.ic_align_bc);
                align_br.setImageResource(R.drawable.ic_align_br);
            }
        });

        align_tr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textClipArt.text.setGravity(Gravity.RIGHT | Gravity.TOP);
                align_tl.setImageResource(R.drawable.ic_align_tl);
                align_tc.setImageResource(R.drawable.ic_align_tc);
                align_tr.setImageResource(R.drawable.ic_align_tr_on);
                align_cl.setImageResource(R.drawable.ic_align_cl);
                align_center.setImageResource(R.drawable.ic_align_center);
                align_cr.setImageResource(R.drawable.ic_align_cr);
                align_bl.setImageResource(R.drawable.ic_align_bl);
                align_bc.setImageResource(R.drawable.ic_align_bc);
                align_br.setImageResource(R.drawable.ic_align_br);
            }
        });

        align_cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textClipArt.text.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                align_tl.setImageResource(R.drawable.ic_align_tl);
                align_tc.setImageResource(R.drawable.ic_align_tc);
                align_tr.setImageResource(R.drawable.ic_align_tr);
                align_cl.setImageResource(R.drawable.ic_align_cl_on);
                align_center.setImageResource(R.drawable.ic_align_center);
                align_cr.setImageResource(R.drawable.ic_align_cr);
                align_bl.setImageResource(R.drawable.ic_align_bl);
                align_bc.setImageResource(R.drawable.ic_align_bc);
                align_br.setImageResource(R.drawable.ic_align_br);
            }
        });

        align_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textClipArt.text.setGravity(Gravity.CENTER);
                align_tl.setImageResource(R.drawable.ic_align_tl);
                align_tc.setImageResource(R.drawable.ic_align_tc);
                align_tr.setImageResource(R.drawable.ic_align_tr);
                align_cl.setImageResource(R.drawable.ic_align_cl);
                align_center.setImageResource(R.drawable.ic_align_center_on);
                align_cr.setImageResource(R.drawable.ic_align_cr);
                align_bl.setImageResource(R.drawable.ic_align_bl);
                align_bc.setImageResource(R.drawable.ic_align_bc);
                align_br.setImageResource(R.drawable.ic_align_br);
            }
        });

        align_cr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textClipArt.text.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                align_tl.setImageResource(R.drawable.ic_align_tl);
                align_tc.setImageResource(R.drawable.ic_align_tc);
                align_tr.setImageResource(R.drawable.ic_align_tr);
                align_cl.setImageResource(R.drawable.ic_align_cl);
                align_center.setImageResource(R.drawable.ic_align_center);
                align_cr.setImageResource(R.drawable.ic_align_cr_on);
                align_bl.setImageResource(R.drawable.ic_align_bl);
                align_bc.setImageResource(R.drawable.ic_align_bc);
                align_br.setImageResource(R.drawable.ic_align_br);
            }
        });

        align_bl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textClipArt.text.setGravity(Gravity.LEFT | Gravity.BOTTOM);
                align_tl.setImageResource(R.drawable.ic_align_tl);
                align_tc.setImageResource(R.drawable.ic_align_tc);
                align_tr.setImageResource(R.drawable.ic_align_tr);
                align_cl.setImageResource(R.drawable.ic_align_cl);
                align_center.setImageResource(R.drawable.ic_align_center);
                align_cr.setImageResource(R.drawable.ic_align_cr);
                align_bl.setImageResource(R.drawable.ic_align_bl_on);
                align_bc.setImageResource(R.drawable.ic_align_bc);
                align_br.setImageResource(R.drawable.ic_align_br);
            }
        });

        align_bc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textClipArt.text.setGravity(Gravity.CENTER | Gravity.BOTTOM);
                align_tl.setImageResource(R.drawable.ic_align_tl);
                align_tc.setImageResource(R.drawable.ic_align_tc);
                align_tr.setImageResource(R.drawable.ic_align_tr);
                align_cl.setImageResource(R.drawable.ic_align_cl);
                align_center.setImageResource(R.drawable.ic_align_center);
                align_cr.setImageResource(R.drawable.ic_align_cr);
                align_bl.setImageResource(R.drawable.ic_align_bl);
                align_bc.setImageResource(R.drawable.ic_align_bc_on);
                align_br.setImageResource(R.drawable.ic_align_br);
            }
        });

        align_br.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textClipArt.text.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
                align_tl.setImageResource(R.drawable.ic_align_tl);
                align_tc.setImageResource(R.drawable.ic_align_tc);
                align_tr.setImageResource(R.drawable.ic_align_tr);
                align_cl.setImageResource(R.drawable.ic_align_cl);
                align_center.setImageResource(R.drawable.ic_align_center);
                align_cr.setImageResource(R.drawable.ic_align_cr);
                align_bl.setImageResource(R.drawable.ic_align_bl);
                align_bc.setImageResource(R.drawable.ic_align_bc);
                align_br.setImageResource(R.drawable.ic_align_br_on);
            }
        });


        // set underline or remove
        underlineButton.setOnClickListener(new View.OnClickListener() {
            // Flips only UNDERLINE_TEXT_FLAG: the AND with its complement clears it, the OR sets
            // it, and all other paint flags stay as they were.
            @Override
            public void onClick(View v) {
                if ((textClipArt.text.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) > 0) {
                    textClipArt.text.setPaintFlags(textClipArt.text.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                } else {
                    textClipArt.text.setPaintFlags(textClipArt.text.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                }
            }
        });


        // toggle bold text style
        boldButton.setOnClickListener(new View.OnClickListener() {
            // Flips the bold part of the style and keeps italic: NORMAL becomes BOLD, BOLD_ITALIC
            // becomes ITALIC, ITALIC becomes BOLD_ITALIC, and the remaining case, BOLD, becomes
            // NORMAL.
            @Override
            public void onClick(View v) {
                if (textClipArt.text.getTypeface().getStyle() == Typeface.NORMAL) {
                    // set to bold
                    textClipArt.text.setTypeface(Typeface.create(textClipArt.text.getTypeface(), Typeface.BOLD));
                } else if (textClipArt.text.getTypeface().getStyle() == Typeface.BOLD_ITALIC) {
                    // set to italic
                    textClipArt.text.setTypeface(Typeface.create(textClipArt.text.getTypeface(), Typeface.ITALIC));
                } else if (textClipArt.text.getTypeface().getStyle() == Typeface.ITALIC) {
                    // set to bold italic
                    textClipArt.text.setTypeface(Typeface.create(textClipArt.text.getTypeface(), Typeface.BOLD_ITALIC));
                } else textClipArt.text.setTypeface(Typeface.create(textClipArt.text.getTypeface(), Typeface.NORMAL));
            }
        });

        // toggle italic text style
        italicButton.setOnClickListener(new View.OnClickListener() {
            // Flips the italic part and keeps bold: NORMAL becomes ITALIC, BOLD_ITALIC becomes
            // BOLD, BOLD becomes BOLD_ITALIC, and the remaining case, ITALIC, becomes NORMAL.
            @Override
            public void onClick(View v) {
                if (textClipArt.text.getTypeface().getStyle() == Typeface.NORMAL) {
                    // set to italic
                    textClipArt.text.setTypeface(Typeface.create(textClipArt.text.getTypeface(), Typeface.ITALIC));
                } else if (textClipArt.text.getTypeface().getStyle() == Typeface.BOLD_ITALIC) {
                    // set to bold
                    textClipArt.text.setTypeface(Typeface.create(textClipArt.text.getTypeface(), Typeface.BOLD));
                } else if (textClipArt.text.getTypeface().getStyle() == Typeface.BOLD) {
                    // set to bold italic
                    textClipArt.text.setTypeface(Typeface.create(textClipArt.text.getTypeface(), Typeface.BOLD_ITALIC));
                } else
                    textClipArt.text.setTypeface(Typeface.create(textClipArt.text.getTypeface(), Typeface.NORMAL));
            }
        });


        // rotate text by x and y
        textRotateX.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Progress is used directly as degrees of rotation around the horizontal axis; the
            // range comes from the seek bar's limits in the layout.
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                textClipArt.text.setRotationX(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        textRotateY.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Same as above for the vertical axis.
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                textClipArt.text.setRotationY(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });



    }


      /**
       * Shows the sticker color panel and rebinds its slider, picker and rotation bars to ca. The
       * bars are not moved to ca's current rotation, so they keep the position left by the
       * previous sticker until dragged.
       */
      private void loadColorData(final ClipArt ca) {
        stickersColorDialog.setVisibility(View.VISIBLE);
        SeekBar rotateX = findViewById(R.id.rotateX);
        SeekBar rotateY = findViewById(R.id.rotateY);
        ImageView setStickerColor = findViewById(R.id.setStickerColor);

        ColorSlider colorSlider = findViewById(R.id.stickersColorSlider);
        // Each slider step tints the sticker at once with a color filter; the picker below applies
        // a free choice the same way.
        colorSlider.setListener(new ColorSlider.OnColorSelectedListener() {
            @Override
            public void onColorChanged(int position, int color) {
                ca.image.setColorFilter(color);
            }
        });

        setStickerColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker always opens on colorText rather than on the sticker's current tint.
                int mDefaultColor = ContextCompat.getColor(EditActivity.this, R.color.colorText);
                AmbilWarnaDialog dialog = new AmbilWarnaDialog(EditActivity.this, mDefaultColor, false, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
                    }

                    @Override
                    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
                        ca.image.setColorFilter(color);
                    }
                });
                dialog.show();
            }
        });

        // Progress is applied as degrees around the horizontal axis of ca's image.
        rotateX.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                ca.image.setRotationX(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        rotateY.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                ca.image.setRotationY(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

     }
    /**
     * Splits on commas and returns the n-th field: with "5.0,30", n 0 gives "5.0" and n 1 gives
     * "30". An n past the last field throws ArrayIndexOutOfBoundsException, so the tags read here
     * must hold two fields.
     */
    public String getTagItem(String item,int n){
        return item.split(",")[n];
    }


    /**
     * Adapter for the asset grids. choice decides what a tap does: 0 changes the background
     * (position 0 opens the gallery, 1 a color picker), 1 sets the mask, and any other value adds
     * a sticker. Each item pairs a thumbnail path with a full-size path.
     */
    class GridResources extends BaseAdapter {
        Context context;
        ArrayList<StickerItem> mydata;
        int choice;

        /**
         * smallpath holds the thumbnail paths and normalPath the full images, matched by index.
         */
        GridResources(Context context, String[] smallpath, String[] normalPath, int choice){

            this.context=context;
            this.choice = choice;
            mydata = new ArrayList<StickerItem>();

            // The loop runs over smallpath, so normalPath must be at least as long or indexing it
            // throws.
            for (int i=0;i<smallpath.length;i++){
                mydata.add(new StickerItem(smallpath[i], normalPath[i]));
            }

        }

        @Override
        public int getCount() {
            return mydata.size();
        }

        @Override
        public Object getItem(int i) {
            return mydata.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {

            // Ignores the recycled view and inflates a new row on each call; the thumbnail is
            // decoded from assets every time too.
            View row = getLayoutInflater().inflate(R.layout.item_sticker,viewGroup,false);
            RelativeLayout iconLayout = row.findViewById(R.id.iconLayout);
            ImageView iconImage = row.findViewById(R.id.iconImage);

            final StickerItem item = mydata.get(i);
            iconImage.setImageBitmap(getBitmapFromAssets(item.smallPath));

            iconLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // choice 0: background, 1: mask, otherwise: sticker
                    if(choice == 0){
                        // Position 0 is the gallery tile, taking the same permission route as the
                        // add-image button but with the background codes.
                        if(i==0){
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                pickFromGallery(BACKGROUND_GALLERY_CODE);
                            }else{
                                // Below Android 10 the gallery opens only once
                                // READ_EXTERNAL_STORAGE is held.
                                if (ActivityCompat.checkSelfPermission(EditActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                                    // BACKGROUND_GALLERY_REQUEST_PERMISSION is distinct from
                                    // BACKGROUND_GALLERY_CODE; the gallery is not opened here, so
                                    // the result of this request decides whether picking happens.
                                    ActivityCompat.requestPermissions(EditActivity.this, new String[] {android.Manifest.permission.READ_EXTERNAL_STORAGE,android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, BACKGROUND_GALLERY_REQUEST_PERMISSION);
                                }else{
                                    pickFromGallery(BACKGROUND_GALLERY_CODE);
                                }
                            }
                        }else if(i==1){
                            // Position 1 tints the current background with the picked color
                            // instead of replacing the image.
                            int mDefaultColor = ContextCompat.getColor(EditActivity.this, R.color.colorText);
                            AmbilWarnaDialog dialog = new AmbilWarnaDialog(EditActivity.this, mDefaultColor, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                                @Override
                                public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
                                }

                                @Override
                                public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
                                    image_background.setColorFilter(color);
                                }
                            });
                            dialog.show();
                        }else{
                            // Clearing the filter removes a tint set through position 1, so the
                            // asset shows in its own colors.
                            image_background.setImageBitmap(getBitmapFromAssets(item.normalPath));
                            image_background.setColorFilter(null);
                        }

                        // After any background action the panel closes and the toggle returns to
                        // 0, so the next toolbar tap opens a panel again.
                        disableDialogs();
                        disableButtons();
                        stickersDialogCount = 0;
                    }else if(choice == 1){
                        // The full image becomes the frame's mask; the panel then closes as in the
                        // background branch.
                        image_background_mask.setMask(new BitmapDrawable(getResources(), getBitmapFromAssets(item.normalPath)));

                        disableDialogs();
                        disableButtons();
                        stickersDialogCount = 0;
                    }else{
                        // Asset stickers are built from a decoded bitmap with type 1; the new view
                        // takes the next id and opens the color panel right away.
                        final ClipArt ca = new ClipArt(EditActivity.this,getBitmapFromAssets(item.normalPath),null,1);
                        root.addView(ca);
                        ca.setId(count++);
                        // A later tap on this sticker closes the panels and binds the color panel
                        // to it again.
                        ca.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                disableAll();
                                disableDialogs();
                                disableButtons();
                                stickersDialogCount = 0;
                                loadColorData(ca);
                            }
                        });
                        disableDialogs();
                        disableButtons();
                        stickersDialogCount = 0;
                        // The color controls now act on the sticker just added.
                        loadColorData(ca);

                    }

                }
            });

            return row;
        }
    }


    /**
     * Lists every font in alFont and applies a tapped one to the TextClipArt it was built for. A
     * new adapter is made for each selection, so tca never changes within one instance.
     */
    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
        private String[] alFont;
        private TextClipArt tca ;
        private Context mContext;

        public RecyclerViewAdapter(Context context, String[] list,TextClipArt textClipArt) {
            this.alFont = list;
            this.tca = textClipArt;
            this.mContext =context;
        }

        @Override
        public RecyclerViewAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_font, parent, false);
            return new RecyclerViewAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerViewAdapter.ViewHolder holder, final int position) {
            // The typeface is created from assets on each bind, and the row's sample text uses it,
            // so the list previews every font.
            final Typeface font = Typeface.createFromAsset(mContext.getAssets(), "fonts/" + alFont[position]);
            holder.textFont.setTypeface(font);
            holder.textFont.setTag(position);

            holder.fontLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Applies the font only; the text's bold or italic style is replaced by
                    // whatever style this typeface carries.
                    tca.text.setTypeface(font);
                }
            });

        }

        @Override
        public int getItemCount() {
            // One row per font name.
            return alFont.length;
        }



        /**
         * Holds the row's tappable layout and the sample text that shows the font.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public RelativeLayout fontLayout;
            public TextView textFont;

            public ViewHolder(View itemView) {
                super(itemView);
                fontLayout = itemView.findViewById(R.id.fontLayout);
                textFont = itemView.findViewById(R.id.textFont);
            }
        }
    }

}//end activity class
