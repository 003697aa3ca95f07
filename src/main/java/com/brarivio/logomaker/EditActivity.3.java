package com.brarivio.logomaker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.startapp.sdk.adsbase.StartAppAd;

import es.dmoral.toasty.Toasty;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class EditActivity extends AppCompatActivity {

    RelativeLayout outputLayout;
    Dialog saveDialog;
    ImageView image_transparent;


    TextView removeWatermark;

    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    int rateCount;

    int stickersDialogCount = 0;

    private InterstitialAd interstitialAd;

    private long interstitialTimerMilliseconds;
    private CountDownTimer interstitialCountDownTimer;
    private boolean interstitialTimerIsInProgress;
    private boolean timePaused, timeOver;


    private void openSaveDialog() {

        stickersDialogCount = 0;
        disableButtons();
        disableDialogs();
        disableAll();

        saveDialog.show();


        // start app ad
        StartAppAd.showAd(this);

        final ImageView savePic = (ImageView)saveDialog.findViewById(R.id.savePic);
        final ImageView cancelSave = (ImageView)saveDialog.findViewById(R.id.cancelSave);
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

        final ImageView saveImage = (ImageView)saveDialog.findViewById(R.id.image_save);
        final RelativeLayout saveOutputLayout = (RelativeLayout)saveDialog.findViewById(R.id.saveOutputLayout);


        // hide transparent images
        image_transparent.setVisibility(View.GONE);

        // Capture happens while the transparent overlay is GONE, so the checkerboard is not baked
        // into the preview; it is restored right after so the editor still shows it.
        Bitmap bitmap = getBitmap(outputLayout);

        image_transparent.setVisibility(View.VISIBLE);

        saveImage.setImageBitmap(bitmap);


        //cancel saving
        cancelSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                saveDialog.dismiss();
            }
        });


        savePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Captures the dialog's own preview layout, not the editor layout, so the saved
                // file matches what the dialog shows, including anything drawn over the preview
                // there.
                Bitmap bitmap = getBitmap(saveOutputLayout);
                saveMyImage(bitmap, getString(R.string.app_name));

                // prompt rate dialog
                rateCount = prefs.getInt("rateCount", 0);
                randomlyShowRateDialog(rateCount);

                Toasty.info(getBaseContext(), "Image Saved Successfully.", Toast.LENGTH_SHORT, false).show();
                // display interstitial ad
                displayInterstitialAd();
            }
        });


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



        shareGeneral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setAction(Intent.ACTION_SEND);
                share.setType("image/*");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // The compressed bytes are never read; only the insertImage call below produces
                // what is shared.
                getBitmap(outputLayout).compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                // insertImage writes a new gallery entry on every share tap, so repeated sharing
                // adds repeated copies to the gallery.
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), getBitmap(outputLayout), getString(R.string.app_name), "Share Image");

                Uri imageUri = Uri.parse(path);

                share.putExtra(Intent.EXTRA_STREAM, imageUri);

                startActivity(Intent.createChooser(share, "Share Via"));
            }
        });


        shareFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String facebookPackageName = "com.facebook.katana";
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
     * Sends only to the named package. If it is not installed, nothing is started and a warning
     * toast is shown, so a missing app never opens the system chooser.
     */
    public void SharingToSocialMedia(String packageName, Uri imageUri) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, imageUri);

        if (checkAppInstall(packageName)) {

            share.setPackage(packageName);
            startActivity(share);

        }else{

            Toasty.warning(getBaseContext(), "Install application first.", Toast.LENGTH_SHORT, false).show();
        }
    }


    /**
     * Any package name that the package manager cannot resolve counts as not installed; only
     * NameNotFoundException is caught.
     */
    private boolean checkAppInstall(String nameApp) {
        PackageManager packageManager = getPackageManager();
        boolean app_installed;
        try {
            packageManager.getPackageInfo(nameApp, PackageManager.GET_ACTIVITIES);
            app_installed = true;

        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }


    /**
     * Shares via a MediaStore entry rather than a private file, so the receiving app can read the
     * image through a content Uri. Each call adds one gallery image.
     */
    private Uri getImageUri(Context context, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, getString(R.string.app_name), "Share Image");

        return Uri.parse(path);
    }


    /**
     * The drawing cache is switched on only for this capture and switched off afterwards.
     * createBitmap copies the cache first, so the returned bitmap stays valid after the cache is
     * released.
     */
    public Bitmap getBitmap(RelativeLayout layout) {
        // Runs disableAll before every capture, so each share or save click goes through it, not
        // just the opening of the dialog.
        disableAll();

        layout.setDrawingCacheEnabled(true);

        layout.buildDrawingCache();

        Bitmap bitmap = Bitmap.createBitmap(layout.getDrawingCache());

        layout.setDrawingCacheEnabled(false);
        return bitmap;
    }


    public void saveMyImage(Bitmap bitmap, String title) {

        try {

            File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
            if (!directory.exists()) {
                directory.mkdirs();
            }

            // File Name
            String timeStamp = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.getDefault()).format(new Date());


            // Save File
            File file = new File(directory.getAbsolutePath() + "/IMG-" + timeStamp + ".png");
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

            // To save file on gallery
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, title);
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, timeStamp);
            values.put(MediaStore.Images.ImageColumns.DESCRIPTION, "Image");
            values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
            File file2 = file.getParentFile();
            // Bucket id is the hash of the lowercased folder path and the display name is the
            // lowercased folder name, so images saved here are grouped under one gallery album.
            values.put(MediaStore.Images.ImageColumns.BUCKET_ID, file2.toString().toLowerCase().hashCode());
            values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, file2.getName().toLowerCase());
            // Read after the stream is closed so the recorded size is the full PNG length.
            values.put(MediaStore.Images.ImageColumns.SIZE, file.length());
            // Writes the absolute file path straight into the "_data" column so the gallery row
            // points at the file just written.
            values.put("_data", file.getAbsolutePath());
            ContentResolver cr = getContentResolver();
            cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);



        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // START: METHOD {randomlyShowRateDialog()}

    public void randomlyShowRateDialog(int rateCount){

        final Random r1 = new Random();
        final Random r2 = new Random();
        final Random r3 = new Random();
        final Random r4 = new Random();
        final Random r5 = new Random();

        // Each value is in 1..4. The first one only picks which of the other four is used, so the
        // outcome is still one uniform value in 1..4.
        final int randomInt1 = r1.nextInt(4) + 1;
        final int randomInt2 = r2.nextInt(4) + 1;
        final int randomInt3 = r3.nextInt(4) + 1;
        final int randomInt4 = r4.nextInt(4) + 1;
        final int randomInt5 = r5.nextInt(4) + 1;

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


        if(rateCount == 0){

            // 1 or 3 out of 1..4, so the prompt appears on about half of the saves until rateCount
            // is set.
            if(randomInt == 1 || randomInt == 3) {

                new AlertDialog.Builder(this)
                        .setMessage("Support us with 5 Stars")
                        .setTitle("Rate App")
                        .setPositiveButton("Rate Now", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                                startActivity(intent);

                                // mark the app as rated, so the rate prompt is not displayed again
                                editor.putInt("rateCount", 1);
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
        // Assumes the timer already exists; if it was never created, this call throws on a null
        // timer.
        interstitialCountDownTimer.cancel();
        pauseTime();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts with the remaining time saved by onTick, so a pause does not reset the
        // countdown to its full length.
        if (interstitialTimerIsInProgress) {
            resumeInterstitialAdTimer(interstitialTimerMilliseconds);
        }
        if (!timeOver) {
            if (timePaused) {
                resumeTime();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    /**
     * Each successful load replaces the held ad. Once a shown ad is dismissed, the next one is
     * loaded right away so one is usually ready.
     */
    public void loadInterstitialAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,getString(R.string.interstitial_ad_unit_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Cleared before the reload so a dismissed ad is never shown twice.
                        interstitialAd = null;
                        loadInterstitialAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show does not reload here; displayInterstitialAd always reloads
                        // after each call anyway.
                        interstitialAd = null;

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {

                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });

    }

    /**
     * Falls back to a StartApp ad when no interstitial is loaded yet, so every call shows some ad.
     * The reload runs in both branches.
     */
    public void displayInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            StartAppAd.showAd(this);
        }
        loadInterstitialAd();

    }


    private void startInterstitialAdTimer() {
        if (interstitialAd == null)loadInterstitialAd();

        // A fixed 3000 ms countdown that only tracks progress flags; it shows no ad by itself.
        resumeInterstitialAdTimer(3000);
    }

    /**
     * The old timer is cancelled first, otherwise two timers would both write
     * interstitialTimerMilliseconds.
     */
    private void createInterstitialAdTimer(final long milliseconds) {
        if(interstitialCountDownTimer != null) {
            interstitialCountDownTimer.cancel();
        }
        // Ticks every 50 ms, so the saved remaining time is at most about 50 ms behind when
        // paused.
        interstitialCountDownTimer = new CountDownTimer(milliseconds, 50) {

            @Override
            public void onTick(long millisUntilFinished) {
                interstitialTimerMilliseconds = millisUntilFinished;

            }
            @Override
            public void onFinish() {
                interstitialTimerIsInProgress = false;
            }
        };
    }

    private void resumeInterstitialAdTimer(long milliseconds) {
        // Set before the timer starts so a pause at any point is followed by a resume in onResume;
        // only onFinish clears it.
        interstitialTimerIsInProgress = true;
        interstitialTimerMilliseconds = milliseconds;
        createInterstitialAdTimer(milliseconds);
        interstitialCountDownTimer.start();
    }

}//end activity class
