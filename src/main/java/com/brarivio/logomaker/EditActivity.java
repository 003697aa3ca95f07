package com.brarivio.logomaker;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import es.dmoral.toasty.Toasty;

public class EditActivity extends AppCompatActivity {
    TextView removeWatermark;
    RelativeLayout removeWatermarkLayout;


    MaskableFrameLayout image_background_mask;


    ImageView image_background;
    ImageView image_transparent;

    ImageView backgrounds;



    ImageView alpha;

    ImageView addImage;
    ImageView addText;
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
    boolean isLoading;
    ImageView music;
    RelativeLayout outputLayout;
    ImageView party;
    SharedPreferences prefs;
    ImageView pro;
    int rateCount;
    RelativeLayout root;
    ImageView save;
    ImageView science;
    ImageView shapes;
    ImageView sport;
    ImageView star;
    View stickersColorDialog;
    View stickersDialog;
    ImageView tattoo;
    ImageView textAlign;
    HorizontalScrollView textAlignDialog;
    ImageView textBoldItalic;
    LinearLayout textBoldItalicDialog;
    ImageView textColor;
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
     * count starts at 1000.
     */
    int count = 1000;
    int stickersDialogCount = 0;
    // Which gallery pick (sticker or background) the pending crop belongs to
    int imageCount = 0;



    LinearLayout appLogoLayout;
    RelativeLayout textSizeDialog;
    RelativeLayout textTypeDialog;
    RelativeLayout shapesDialog;
    RecyclerView fontsRecyclerView;
    GridView stickersGridView;
    GridView shapesGridView;
    /**
     * The gallery intent settings are kept together here. TYPE_OF_INTENT accepts any image type,
     * and MIME_TYPES lists the specific formats allowed.
     */
    public static final String ACTION_OF_INTENT = Intent.ACTION_GET_CONTENT;
    public static final String[] MIME_TYPES = {"image/jpeg","image/jpg","image/png","image/bmp","image/webp"};
    /**
     * Permission request codes and gallery codes come in pairs per source, 102/202 for stickers
     * and 104/204 for backgrounds. Keep every value distinct so the results can't be confused with
     * each other.
     */
    public static final int STICKER_GALLERY_REQUEST_PERMISSION = 102;
    public static final int STICKER_GALLERY_CODE = 202;
    public static final int BACKGROUND_GALLERY_REQUEST_PERMISSION = 104;
    public static final int BACKGROUND_GALLERY_CODE = 204;
    public static final String TYPE_OF_INTENT = "image/*";
    public static final int SAVE_REQUEST_PERMISSION = 106;
    public static final String SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage";
    Uri resultUri;

    
    private final androidx.activity.result.ActivityResultLauncher<Intent> stickerGalleryResult =registerForActivityResult
            (    new  ActivityResultContracts.StartActivityForResult(),result -> {
                if (result.getResultCode()==RESULT_OK && result.getData() != null) {
                    final Uri resultUri = result.getData().getData();
                    if (resultUri != null) {
                        try {
                            // imageCount has to be set before the crop starts, because the crop
                            // result arrives through a separate launcher and this value is the
                            // only record of whether the cropped image is a sticker or a
                            // background.
                            imageCount = STICKER_GALLERY_CODE;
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
     * launchers differ only in the code written to imageCount.
     */
    private final androidx.activity.result.ActivityResultLauncher<Intent> backgroundGalleryResult =registerForActivityResult
            (    new  ActivityResultContracts.StartActivityForResult(),result -> {
                if (result.getResultCode()==RESULT_OK && result.getData() != null) {
                    final Uri resultUri = result.getData().getData();
                    if (resultUri != null) {
                        try {
                            // This overwrites any earlier tag. If a second pick starts before the
                            // first crop returns, both crops are treated as backgrounds.
                            imageCount = BACKGROUND_GALLERY_CODE;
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
     * goes to handleCropResult, and result code 96 goes to handleCropError. Any other code, such
     * as a cancel, is ignored.
     */
    private final androidx.activity.result.ActivityResultLauncher<Intent> uCropResult=
            registerForActivityResult(new  ActivityResultContracts.StartActivityForResult(),result -> {
                if (result.getResultCode()==RESULT_OK&&result.getData() != null) {
                    handleCropResult(result.getData());
                } else if (result.getResultCode()==96&&result.getData() != null) {
                    handleCropError(result.getData());
                }
            });
    private RecyclerViewAdapter mAdapter;

    ImageView holiday;

    ImageView logos;
    ImageView fashion;
    private InterstitialAd interstitialAd;
    private static final long INTERSTITIAL_LENGTH_MILLISECONDS = 3000;
    private RewardedAd rewardedAd;
    private CountDownTimer interstitialCountDownTimer;
    private long interstitialTimerMilliseconds;
    private boolean interstitialTimerIsInProgress;
    /**
     * The countdown length. timeRemaining starts at this value and is reset to it.
     */
    private static final long COUNTER_TIME = 10;
    private long timeRemaining = COUNTER_TIME;
    private CountDownTimer countDownTimer;
    private boolean timeOver;
    private boolean timePaused;

    Dialog saveDialog;


}
