package com.brarivio.logomaker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Starts EditActivity from the manifest's launcher entry, as Android does, for each test. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class EditorTestBase {
    ActivityController<EditActivity> controller;
    EditActivity activity;

    @Before
    public void launch() {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent carries the manifest's main action and launcher category, as a tap
        // on the home screen would.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        controller = Robolectric.buildActivity(EditActivity.class, intent).setup();
        activity = controller.get();
        // setup() stops after resume; work posted to the paused main looper runs only here, so
        // tests start from a settled screen.
        idle();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    void click(int id) {
        view(id).performClick();
        idle();
    }

    /** Adds a text item through the create dialog. */
    TextClipArt addText(String text) {
        click(R.id.addText);
        ((EditText) latestDialog().findViewById(R.id.editText)).setText(text);
        latestDialog().findViewById(R.id.saveEdit).performClick();
        idle();
        // Relies on the new item being appended as root's last child.
        return (TextClipArt) activity.root.getChildAt(activity.root.getChildCount() - 1);
    }

    /** Taps the i-th cell of a grid the way a finger would reach its click listener. */
    void tapGridItem(int gridId, int i) {
        GridView grid = view(gridId);
        // A fresh row from a null convertView, not the one on screen; clicking it still runs the
        // listener the adapter sets.
        View row = grid.getAdapter().getView(i, null, grid);
        row.findViewById(R.id.iconLayout).performClick();
        idle();
    }

    int resId(ImageView image) {
        Drawable drawable = image.getDrawable();
        return shadowOf(drawable).getCreatedFromResId();
    }

    boolean shown(int id) {
        return view(id).getVisibility() == View.VISIBLE;
    }

    String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    AlertDialog latestAlert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** In the open colour picker, touches the brightest, fullest red and presses OK. */
    void pickRed() {
        AlertDialog picker = latestAlert();
        View satVal = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        // x = width - 1 is the right edge still inside the view and y = 0 the top: full saturation
        // and brightness; the hue is left as it was.
        satVal.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, satVal.getWidth() - 1, 0, 0));
        satVal.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, satVal.getWidth() - 1, 0, 0));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** A width x height picture in the cache, as a gallery would hand it over. */
    Uri picture(int width, int height) throws Exception {
        File file = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Answers the pending activity request with a result, as the started activity would. */
    Intent answer(int resultCode, Intent data) {
        // Takes the request off the queue; with none pending this throws NullPointerException.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, resultCode, data);
        idle();
        return request;
    }

    /** Answers the gallery with the picture, then runs the crop screen it starts on the result. */
    void pickAndCrop(Uri picture) {
        answer(Activity.RESULT_OK, new Intent().setData(picture));
        // Peeked, not taken, so answer() below still finds it.
        Intent crop = shadowOf(activity).peekNextStartedActivityForResult().intent;
        // create() is enough: the crop runs and finishes inside onCreate.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).create().get();
        answer(shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }
}
