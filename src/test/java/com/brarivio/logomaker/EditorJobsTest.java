/*
 * Drives the launched editor activity end to end through its buttons, grids, seek bars, touch
 * events and dialogs, using helpers inherited from EditorTestBase. Each test checks what a job
 * leaves behind: views shown or hidden, children of the canvas root, colour filters, rotations,
 * text styles, toasts, started intents, saved files and the watermark countdown. Robolectric
 * shadows let the tests install packages, register a content provider and read started intents and
 * alert dialogs. Several tests add items first with addLogo or addText and then select one with
 * performClick, so a panel acts on that item alone.
 */
package com.brarivio.logomaker;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.github.naz013.colorslider.ColorSlider;

import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One test for each job of ../shared/JOBS.md, through the editor as the launcher starts it. */
public class EditorJobsTest extends EditorTestBase {

    /**
     * Opens the logo panel and taps its first logo. The new sticker is taken as the root's last
     * child, which holds only if adding appends it.
     */
    ClipArt addLogo() {
        click(R.id.logos);
        tapGridItem(R.id.stickersGridView, 0);
        return (ClipArt) activity.root.getChildAt(activity.root.getChildCount() - 1);
    }

    @Test
    public void startOpensTheEditorFullScreenWithItsCountdown() {
        assertFalse(activity.getSupportActionBar().isShowing());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertNotNull(activity.saveDialog.findViewById(R.id.savePic));
        assertFalse(activity.removeWatermark.isEnabled());
        advance(50);
        assertEquals("Remove Watermark (10)", activity.removeWatermark.getText().toString());
    }

    @Test
    public void backgroundsMaskTheCanvasWithTheTappedShape() {
        // The same button opens the shape panel and a second tap closes it.
        click(R.id.backgrounds);
        assertTrue(shown(R.id.shapesDialog));
        assertEquals(29, ((GridView) view(R.id.shapesGridView)).getAdapter().getCount());
        click(R.id.backgrounds);
        assertFalse(shown(R.id.shapesDialog));

        ImageView background = view(R.id.image_background);
        // RGB_565 has no alpha channel, so the background is fully opaque even though its pixel
        // data is all zeros.
        background.setImageBitmap(Bitmap.createBitmap(new int[300 * 300], 300, 300, Bitmap.Config.RGB_565));
        MaskableFrameLayout mask = view(R.id.image_background_mask);
        click(R.id.backgrounds);
        tapGridItem(R.id.shapesGridView, 0);
        assertFalse(shown(R.id.shapesDialog));
        Bitmap shape = activity.getBitmapFromAssets("background/bg_01.png");
        Bitmap drawn = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
        mask.draw(new android.graphics.Canvas(drawn));
        // An unsigned shift by 24 keeps only the alpha byte, e.g. 0xFF000000 >>> 24 is 255. The
        // asset's corner is transparent, so the drawn corner is masked out while the centre stays
        // opaque.
        assertEquals(0, shape.getPixel(0, 0) >>> 24);
        assertEquals(0, drawn.getPixel(0, 0) >>> 24);
        assertEquals(255, drawn.getPixel(mask.getWidth() / 2, mask.getHeight() / 2) >>> 24);
    }

    @Test
    public void backgroundColourGridPicksGalleryPickerOrGradient() throws Exception {
        click(R.id.bgColor);
        assertEquals(91, ((GridView) view(R.id.shapesGridView)).getAdapter().getCount());
        ImageView background = view(R.id.image_background);

        tapGridItem(R.id.shapesGridView, 2);
        assertNotNull(((BitmapDrawable) background.getDrawable()).getBitmap());
        assertFalse(shown(R.id.shapesDialog));

        click(R.id.bgColor);
        tapGridItem(R.id.shapesGridView, 1);
        pickRed();
        assertNotNull(background.getColorFilter());

        click(R.id.bgColor);
        tapGridItem(R.id.shapesGridView, 0);
        Bitmap gradient = ((BitmapDrawable) background.getDrawable()).getBitmap();
        pickAndCrop(picture(40, 20));
        assertNotEquals(gradient, ((BitmapDrawable) background.getDrawable()).getBitmap());
        // The picture replaces the colour filter left by the picker.
        assertNull(background.getColorFilter());
        Bitmap square = BitmapFactory.decodeFile(new File(activity.getCacheDir(), "SampleCropImage.jpg").getPath());
        // The 40 by 20 picture is cropped to a square of its shorter side, 20 by 20, written to
        // the cache file.
        assertEquals(20, square.getWidth());
        assertEquals(20, square.getHeight());
    }

    @Test
    public void logosOpenOnCategoryAAndEachCategoryLoadsItsList() {
        click(R.id.logos);
        assertTrue(shown(R.id.stickersDialog));
        assertEquals(R.drawable.ic_action_a_on, resId(view(R.id.alpha)));
        GridView grid = view(R.id.stickersGridView);
        assertEquals(107, grid.getAdapter().getCount());
        int[] categories = {R.id.alpha, R.id.animal, R.id.arg, R.id.butterfly, R.id.camera, R.id.flower, R.id.tattoo,
                R.id.video, R.id.vehicle, R.id.toy, R.id.es, R.id.beauty, R.id.fashion, R.id.sport, R.id.game,
                R.id.halloween, R.id.star, R.id.festival, R.id.party, R.id.birthday, R.id.food, R.id.music, R.id.edu,
                R.id.holiday, R.id.pro, R.id.f, R.id.c, R.id.heart, R.id.art, R.id.science, R.id.circle};
        for (int category : categories) {
            Object before = grid.getAdapter();
            click(category);
            assertNotEquals(before, grid.getAdapter());
            for (int other : categories) {
                String name = activity.getResources().getResourceEntryName(resId(view(other)));
                assertEquals(name, other == category, name.endsWith("_on"));
            }
            // every listed logo is in the assets
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                assertNotNull(activity.getBitmapFromAssets(((StickerItem) grid.getAdapter().getItem(i)).normalPath));
            }
        }
        tapGridItem(R.id.stickersGridView, 0);
        assertTrue(activity.root.getChildAt(0) instanceof ClipArt);
        assertTrue(shown(R.id.stickersColorDialog));
        assertFalse(shown(R.id.stickersDialog));
    }

    @Test
    public void stickerColourPanelActsOnTheSelectedSticker() {
        ClipArt first = addLogo();
        ClipArt second = addLogo();
        ColorSlider slider = view(R.id.stickersColorSlider);
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertNotNull(second.image.getColorFilter());
        assertNull(first.image.getColorFilter());

        first.performClick();
        idle();
        ((SeekBar) view(R.id.rotateX)).setProgress(40);
        ((SeekBar) view(R.id.rotateY)).setProgress(70);
        assertEquals(40f, first.image.getRotationX(), 0);
        assertEquals(70f, first.image.getRotationY(), 0);
        assertEquals(0f, second.image.getRotationX(), 0);
        click(R.id.setStickerColor);
        pickRed();
        assertNotNull(first.image.getColorFilter());
    }

    @Test
    public void shapesAddTheTappedShapeAsASticker() {
        click(R.id.shapes);
        assertEquals(175, ((GridView) view(R.id.shapesGridView)).getAdapter().getCount());
        tapGridItem(R.id.shapesGridView, 174);
        assertTrue(activity.root.getChildAt(0) instanceof ClipArt);
        assertNotNull(((ClipArt) activity.root.getChildAt(0)).image.getDrawable());
    }

    @Test
    public void addImageCropsThePickedPictureFreelyIntoASticker() throws Exception {
        click(R.id.addImage);
        Intent gallery = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        assertEquals("image/*", gallery.getType());
        pickAndCrop(picture(40, 20));
        ClipArt sticker = (ClipArt) activity.root.getChildAt(0);
        Bitmap cropped = ((BitmapDrawable) sticker.image.getDrawable()).getBitmap();
        assertEquals(40, cropped.getWidth());
        assertEquals(20, cropped.getHeight());
    }

    @Test
    public void addTextRefusesBlankTextAndAddsTheRest() {
        click(R.id.addText);
        assertEquals(R.drawable.ic_action_add_text_on, resId(view(R.id.addText)));
        android.app.Dialog dialog = latestDialog();
        assertEquals("Create Text", ((TextView) dialog.findViewById(R.id.titleEdit)).getText().toString());
        ((EditText) dialog.findViewById(R.id.editText)).setText("   ");
        dialog.findViewById(R.id.saveEdit).performClick();
        assertEquals("New text can't be empty", toast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.editText)).setText(" Logo ");
        dialog.findViewById(R.id.saveEdit).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("Logo", ((TextClipArt) activity.root.getChildAt(0)).text.getText().toString());
        assertTrue(shown(R.id.textDialog));
        assertTrue(shown(R.id.textTypeDialog));
        assertEquals(110, ((RecyclerView) view(R.id.fontsRecyclerView)).getAdapter().getItemCount());

        click(R.id.addText);
        latestDialog().findViewById(R.id.cancelEdit).performClick();
        assertFalse(latestDialog().isShowing());
        assertEquals(1, activity.root.getChildCount());
    }

    @Test
    public void textPanelStylesTheSelectedText() {
        TextClipArt first = addText("First");
        TextClipArt second = addText("Second");
        first.performClick();
        idle();

        RecyclerView fonts = view(R.id.fontsRecyclerView);
        RecyclerView.ViewHolder font = fonts.getAdapter().createViewHolder(fonts, 0);
        fonts.getAdapter().bindViewHolder(font, 109);
        font.itemView.performClick();
        assertEquals(((TextView) font.itemView.findViewById(R.id.textFont)).getTypeface(), first.text.getTypeface());

        int colour = first.text.getCurrentTextColor();
        click(R.id.color);
        pickRed();
        assertNotEquals(colour, first.text.getCurrentTextColor());
        click(R.id.size);
        assertTrue(shown(R.id.textSizeDialog));
        ((SeekBar) view(R.id.textSizeSeekBar)).setProgress(50);
        // The seek bar value is applied in scaled pixels, so the pixel size is 50 times
        // scaledDensity.
        assertEquals(50f * activity.getResources().getDisplayMetrics().scaledDensity, first.text.getTextSize(), 0.01);
        click(R.id.align);
        click(R.id.align_br);
        assertEquals(android.view.Gravity.RIGHT | android.view.Gravity.BOTTOM, first.text.getGravity());
        click(R.id.boldItalic);
        click(R.id.bold);
        click(R.id.underline);
        assertTrue(first.text.getTypeface().isBold());
        assertTrue((first.text.getPaintFlags() & android.graphics.Paint.UNDERLINE_TEXT_FLAG) != 0);
        click(R.id.shadow);
        ((SeekBar) view(R.id.shadowSizeSeekBar)).setProgress(6);
        assertEquals(6f, first.text.getShadowRadius(), 0);
        colour = first.text.getShadowColor();
        click(R.id.setShadowColor);
        pickRed();
        assertNotEquals(colour, first.text.getShadowColor());
        click(R.id.rotate);
        ((SeekBar) view(R.id.textRotateX)).setProgress(30);
        ((SeekBar) view(R.id.textRotateY)).setProgress(60);
        assertEquals(30f, first.text.getRotationX(), 0);
        assertEquals(60f, first.text.getRotationY(), 0);
        assertEquals("Second", second.text.getText().toString());
        assertEquals(0f, second.text.getRotationX(), 0);
        assertFalse(second.text.getTypeface().isBold());
    }

    @Test
    public void itemsAreSelectedMovedResizedEditedAndDeleted() {
        ClipArt logo = addLogo();
        TextClipArt text = addText("Text");
        // A press and release at the same point never pass the slop, so the touch listener clicks
        // the logo. Its delete handle shows while the text's handles stay hidden.
        logo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 75, 75, 0));
        logo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 75, 75, 0));
        idle();
        assertEquals(View.VISIBLE, logo.del.getVisibility());
        assertEquals(View.GONE, text.del.getVisibility());
        assertEquals(View.GONE, text.edit.getVisibility());

        logo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 75, 75, 0));
        logo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 125, 105, 0));
        logo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 125, 105, 0));
        idle();
        // From zero margins, the drag from (75,75) to (125,105) moves the logo by 50 and 30.
        assertEquals(50, ((android.widget.RelativeLayout.LayoutParams) logo.getLayoutParams()).leftMargin);
        assertEquals(30, ((android.widget.RelativeLayout.LayoutParams) logo.getLayoutParams()).topMargin);

        int width = logo.getWidth();
        logo.scale.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        logo.scale.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 30, 20, 0));
        idle();
        // The scale drag of 30 px to the right widens the logo by exactly that much, since the
        // start is above the minimum.
        assertEquals(width + 30, logo.getWidth());

        text.performClick();
        idle();
        text.edit.performClick();
        android.app.Dialog edit = latestDialog();
        // The edit handle reuses the text dialog with the "Edit Text" title, prefilled with the
        // current text.
        assertEquals("Edit Text", ((TextView) edit.findViewById(R.id.titleEdit)).getText().toString());
        assertEquals("Text", ((EditText) edit.findViewById(R.id.editText)).getText().toString());
        ((EditText) edit.findViewById(R.id.editText)).setText("Edited");
        edit.findViewById(R.id.saveEdit).performClick();
        assertEquals("Edited", text.text.getText().toString());

        logo.del.performClick();
        text.del.performClick();
        // Deleting both items empties the root, and deleting the text also hides its panel and
        // turns the add-text icon off.
        assertEquals(0, activity.root.getChildCount());
        assertFalse(shown(R.id.textDialog));
        assertEquals(R.drawable.ic_action_add_text_off, resId(view(R.id.addText)));
    }

    @Test
    public void closingThePanelsAndTheScreen() {
        click(R.id.logos);
        click(R.id.body);
        assertFalse(shown(R.id.stickersDialog));
        click(R.id.shapes);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(shown(R.id.shapesDialog));
        assertNull(latestAlert());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("Are you sure you want to exit?", shadowOf(latestAlert()).getMessage().toString());
        latestAlert().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        click(R.id.back);
        assertTrue(latestAlert().isShowing());
        latestAlert().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveShowsThePreviewAndWritesThePicture() throws Exception {
        click(R.id.save);
        assertTrue(activity.saveDialog.isShowing());
        Bitmap preview = ((BitmapDrawable) ((ImageView) activity.saveDialog.findViewById(R.id.image_save)).getDrawable()).getBitmap();
        assertEquals(0, preview.getPixel(preview.getWidth() / 2, preview.getHeight() / 2) >>> 24);
        assertTrue(shown(R.id.image_transparent));

        activity.saveDialog.findViewById(R.id.savePic).performClick();
        idle();
        assertEquals("Image Saved Successfully.", toast());
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Logo Maker");
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        // The saved name is IMG-, eight digits, a dash, six digits and .png, and exactly one file
        // is written.
        assertTrue(saved[0].getName().matches("IMG-\\d{8}-\\d{6}\\.png"));
        assertNotNull(BitmapFactory.decodeFile(saved[0].getPath()));

        // A file where the folder should be: the picture cannot be written, and the toast says so.
        assertTrue(saved[0].delete() && folder.delete() && folder.createNewFile());
        activity.saveDialog.findViewById(R.id.savePic).performClick();
        idle();
        assertEquals("Image could not be saved.", toast());

        activity.saveDialog.findViewById(R.id.cancelSave).performClick();
        assertFalse(activity.saveDialog.isShowing());
    }

    @Test
    public void rateNowOpensTheStorePageAndStopsThePrompt() {
        click(R.id.save);
        // The rate prompt appears at random, so saving is repeated until an alert exists.
        while (latestAlert() == null) {
            activity.saveDialog.findViewById(R.id.savePic).performClick();
        }
        assertEquals("Rate App", shadowOf(latestAlert()).getTitle().toString());
        latestAlert().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The positive answer opens the app's store page and records a rateCount of 1.
        assertEquals("https://play.google.com/store/apps/details?id=com.brarivio.logomaker", store.getDataString());
        assertEquals(1, activity.prefs.getInt("rateCount", 0));
    }

    @Test
    public void shareSendsTheCanvasThroughTheChooserOrToAnInstalledApp() {
        click(R.id.save);
        activity.saveDialog.findViewById(R.id.shareGeneral).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        int[] buttons = {R.id.shareFacebook, R.id.shareTwitter, R.id.shareInstagram, R.id.shareSnapchat, R.id.shareWhatsapp,
                R.id.shareVk, R.id.shareTumblr, R.id.sharePinterest, R.id.shareMessenger, R.id.shareGooglePlus};
        String[] apps = {"com.facebook.katana", "com.twitter.android", "com.instagram.android", "com.snapchat.android",
                "com.whatsapp", "com.vkontakte.android", "com.tumblr", "com.pinterest", "com.facebook.orca",
                "com.google.android.apps.plus"};
        for (int i = 0; i < buttons.length; i++) {
            PackageInfo app = new PackageInfo();
            app.packageName = apps[i];
            shadowOf(activity.getPackageManager()).installPackage(app);
            activity.saveDialog.findViewById(buttons[i]).performClick();
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(apps[i], sent.getPackage());
            assertNotNull(sent.getParcelableExtra(Intent.EXTRA_STREAM));
        }

        // A gallery that refuses new images: nothing is sent, and the toast says so.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String selection, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        activity.saveDialog.findViewById(R.id.shareGeneral).performClick();
        activity.saveDialog.findViewById(R.id.shareFacebook).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Image could not be shared.", toast());
    }

    @Test
    public void removeWatermarkCountsDownThenTheRewardHidesTheWatermark() {
        advance(50);
        assertEquals("Remove Watermark (10)", activity.removeWatermark.getText().toString());
        advance(9000);
        assertEquals("Remove Watermark (1)", activity.removeWatermark.getText().toString());
        advance(1000);
        assertTrue(activity.removeWatermark.isEnabled());
        assertEquals("Remove Watermark", activity.removeWatermark.getText().toString());

        click(R.id.save);
        activity.removeWatermark.performClick();
        assertEquals("Remove the watermark?", shadowOf(latestAlert()).getTitle().toString());
        latestAlert().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(View.GONE, activity.appLogoLayout.getVisibility());
        assertEquals(View.GONE, activity.removeWatermarkLayout.getVisibility());
    }

    @Test
    public void pauseAndResumeKeepTheCountdown() {
        // The countdown runs 3050 ms, so the label shows 7 and stays 7 through 5000 ms of pause.
        // After resume, 6050 more ms (9100 running) leave the button disabled, and 1000 more
        // (10100) enable it, so paused time is not counted.
        advance(3050);
        controller.pause();
        advance(5000);
        assertEquals("Remove Watermark (7)", activity.removeWatermark.getText().toString());
        controller.resume();
        advance(6050);
        assertFalse(activity.removeWatermark.isEnabled());
        advance(1000);
        assertTrue(activity.removeWatermark.isEnabled());
    }
}
