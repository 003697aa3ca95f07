package com.brarivio.logomaker;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.yalantis.ucrop.UCrop;

import es.dmoral.toasty.Toasty;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class EditActivity extends AppCompatActivity {

    boolean isLoading;
    private RewardedAd rewardedAd;

    private long timeRemaining = 10;
    private CountDownTimer countDownTimer;
    private boolean timePaused;
    private boolean timeOver;
    RelativeLayout removeWatermarkLayout;
    TextView removeWatermark;
    LinearLayout appLogoLayout;

    Uri resultUri;

    RelativeLayout root;
    View stickersDialog, textDialog, stickersColorDialog;
    RelativeLayout shapesDialog;
    ImageView backgrounds, bgColor, shapes, logos, addText;
    HorizontalScrollView textAlignDialog;
    LinearLayout textBoldItalicDialog, textShadowDialog, textRotationDialog;
    RelativeLayout textTypeDialog, textSizeDialog;
    int count = 1000;
    ImageView alpha, animal, arg, butterfly, camera, flower, tattoo, video, vehicle, toy, es_2, beauty, fashion, sport, game;
    ImageView halloween, star, festival, party, birthday, food, music, edu, holiday, pro, f, c, heart, art, science, circle;

    int stickersDialogCount = 0;
    int imageCount = 0;

    String[] alFont;
    RecyclerView fontsRecyclerView;
    private RecyclerViewAdapter mAdapter;
    ImageView image_background;

    private final ActivityResultLauncher<Intent> uCropResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            handleCropResult(result.getData());
        } else if (result.getResultCode() == UCrop.RESULT_ERROR && result.getData() != null) {
            handleCropError(result.getData());
        }
    });
    
    private void loadRewardedAd() {
        // Only one ad is held at a time; a loaded ad is kept until it is shown, dismissed or fails
        // to show.
        if (rewardedAd == null) {
            isLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(this, getString(R.string.rewarded_ad_unit_id),
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            rewardedAd = ad;
                            isLoading = false;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            rewardedAd = null;
                            isLoading = false;
                        }
                    });
        }
    }

    private void displayRewardedVideoAd() {
        // Does nothing when no ad is loaded, so a tap before loading finishes is ignored.
        if (rewardedAd == null) {
            return;
        }
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                // Dropping the failed ad lets the next startTime or onFinish request a new one.
                rewardedAd = null;
            }

            @Override
            public void onAdShowedFullScreenContent() {
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // A shown rewarded ad cannot be shown again, so it is dropped and a fresh one is
                // requested for the next use.
                rewardedAd = null;
                loadRewardedAd();
            }
        });

        Activity activityContext = EditActivity.this;
        rewardedAd.show(activityContext, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                // Reward: hide the watermark
                appLogoLayout.setVisibility(View.GONE);
                removeWatermarkLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Requires the timer to have been created; countDownTimer is null until createTimer has run.
     */
    private void pauseTime() {
        countDownTimer.cancel();
        timePaused = true;
    }

    private void resumeTime() {
        // Restarts from the last whole-second value shown, so up to a second of the countdown may
        // be repeated after a pause.
        createTimer(timeRemaining);
        timePaused = false;
    }

    private void startTime() {
        // isLoading stops a second load request while one is still pending; each restart from
        // onFinish would otherwise fire a new request.
        if (rewardedAd == null && !isLoading) {
            loadRewardedAd();
        }
        createTimer(10);
        timePaused = false;
        timeOver = false;
    }

    private void createTimer(long time) {
        // Cancelling the previous timer keeps two countdowns from writing to the same label.
        if (countDownTimer != null)
            countDownTimer.cancel();
        // The timer counts down from time seconds and ticks every 50 ms so the label refreshes
        // promptly; createTimer(10) runs 10000 ms.
        countDownTimer = new CountDownTimer(time * 1000, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label never shows 0 while time is left: 9950 ms left gives 9 +
                // 1 = 10, and 450 ms gives 0 + 1 = 1.
                timeRemaining = (millisUntilFinished / 1000) + 1;
                removeWatermark.setText(getString(R.string.removeLogo) + " (" + timeRemaining + ")");
            }

            @Override
            public void onFinish() {
                // The remove button is only enabled once an ad is ready; without one the countdown
                // restarts and asks for a load again, so it keeps cycling until an ad loads.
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

    public void disableAll() {
        // Only ClipArt and TextClipArt children are deselected; other children of root are
        // skipped.
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof ClipArt) {
                ((ClipArt) root.getChildAt(i)).disableAll();
            } else if (root.getChildAt(i) instanceof TextClipArt) {
                ((TextClipArt) root.getChildAt(i)).disableAll();
            }
        }
    }

    public void disableDialogs() {
        shapesDialog.setVisibility(View.GONE);
        textDialog.setVisibility(View.GONE);
        stickersColorDialog.setVisibility(View.GONE);
        stickersDialog.setVisibility(View.GONE);
    }

    public void disableButtons() {
        backgrounds.setImageResource(R.drawable.ic_action_bg_off);
        bgColor.setImageResource(R.drawable.ic_action_color);
        shapes.setImageResource(R.drawable.ic_action_shapes_off);
        logos.setImageResource(R.drawable.ic_action_logo_off);
        addText.setImageResource(R.drawable.ic_action_add_text_off);
    }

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

    public void disableTextDialogs() {
        textTypeDialog.setVisibility(View.GONE);
        textSizeDialog.setVisibility(View.GONE);
        textAlignDialog.setVisibility(View.GONE);
        textBoldItalicDialog.setVisibility(View.GONE);
        textShadowDialog.setVisibility(View.GONE);
        textRotationDialog.setVisibility(View.GONE);
    }

    public void pickFromGallery(int i) {
        //Create an Intent with action as ACTION_GET_CONTENT
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Sets the type as image/*. This ensures only components of type image are selected
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // 202 sends the pick to the sticker launcher; any other value, including 204, goes to the
        // background launcher.
        if (i == 202) {
            stickerGalleryResult.launch(intent);
        } else {
            backgroundGalleryResult.launch(intent);
        }
    }

    private void startCropActivity(@NonNull Uri uri) {
        String destinationFileName = "SampleCropImage";
        destinationFileName += ".jpg";

        // Every crop writes to the same cache file, so each result overwrites the last one; the
        // output is used at once in handleCropResult.
        UCrop ucrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        ucrop = advancedConfig(ucrop);
        Intent intent = ucrop.getIntent(this);
        uCropResult.launch(intent);
    }

    private UCrop advancedConfig(@NonNull UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);
        // imageCount 204 marks a background crop, which is locked to a square; stickers allow any
        // crop shape.
        if (imageCount == 204) {
            options.withAspectRatio(1, 1);
        } else {
            options.setFreeStyleCropEnabled(true);
        }
        options.setToolbarColor(getResources().getColor(R.color.colorWhite));
        options.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        options.setActiveControlsWidgetColor(getResources().getColor(R.color.colorAccent));
        options.setToolbarTitle(getResources().getString(R.string.cropTitle));

        return uCrop.withOptions(options);
    }

    private void handleCropResult(@NonNull Intent result) {
        resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            // The same 204 value routes the crop to the background; any other value adds it as a
            // new sticker.
            if (imageCount == 204) {
                setBackgroundImage(resultUri);
            } else {
                ClipArt clipArt = new ClipArt(this, null, resultUri, 2);
                root.addView(clipArt);
                // count starts at 1000 and rises by one per added view, so each clip art and text
                // item gets a distinct id.
                clipArt.setId(count++);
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
            // Cleared so a later crop result is not mixed up with this one.
            resultUri = null;
        } else {
            Toasty.error(getBaseContext(), "Cannot retrieve cropped image", Toast.LENGTH_SHORT, false).show();
        }
    }

    private void handleCropError(@NonNull Intent result) {
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Toast.makeText(EditActivity.this, cropError.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    public boolean isStoragePermissionGranted() {
        // From API 29 on no storage permission is asked for, so this reports granted without a
        // check.
        if (Build.VERSION.SDK_INT >= 29) {
            return true;
        } else{
            return ActivityCompat.checkSelfPermission(EditActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;}
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 102:
                // An empty grantResults array means the request was interrupted and is treated the
                // same as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickFromGallery(202);
                } else {
                    Toasty.error(this, getString(R.string.permissionMessage), Toast.LENGTH_SHORT, false).show();
                }
                break;
            case 104:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickFromGallery(204);
                } else {
                    Toasty.error(this, getString(R.string.permissionMessage), Toast.LENGTH_SHORT, false).show();
                }
                break;
            case 106:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Saving goes into a folder named after the app under the public Pictures
                    // directory; it is created before the save dialog opens.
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

    private void setBackgroundImage(Uri selectedImageUri) {
        Bitmap bmp = null;
        try {
            // On an IOException the current background is left unchanged and the error is only
            // logged.
            bmp = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImageUri);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The PNG output goes into a buffer that is never read; only the bitmap itself is
            // shown.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            image_background.setImageBitmap(bmp);
            // Clears any colour tint so the chosen image shows in its own colours.
            image_background.setColorFilter(null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always returns true, so it never finishes the activity directly; with a panel open
        // it closes the panels, otherwise it asks before leaving.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // stickersDialogCount of 0 means no editing panel is open.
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
            return false;
        }
    }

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

    public void createText(String string) {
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
                // The font list adapter is rebuilt for the tapped text, so font choices apply to
                // that text and not to the last one created.
                loadTextData(tca);
                mAdapter = new RecyclerViewAdapter(EditActivity.this, alFont, tca);
                fontsRecyclerView.setAdapter(mAdapter);
            }
        });

        // A new text item is selected at once, with its text panel and font list shown.
        mAdapter = new RecyclerViewAdapter(this, alFont, tca);
        fontsRecyclerView.setAdapter(mAdapter);
        disableDialogs();
        textDialog.setVisibility(View.VISIBLE);
        disableTextDialogs();
        textTypeDialog.setVisibility(View.VISIBLE);

        loadTextData(tca);
    }

    public Bitmap getBitmapFromAssets(String fileName) {
        AssetManager assetManager = this.getAssets();

        InputStream istr = null;
        try {
            istr = assetManager.open(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // If the asset cannot be opened, istr is null and the decode gives back null instead of a
        // bitmap.
        return BitmapFactory.decodeStream(istr);
    }
}
