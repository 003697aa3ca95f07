/*
 * Checks the edge rules behind the editor's jobs: the panel counter and toggles, refusal of empty
 * text, per-text sizes kept in the TextView tag, alignment and style toggles, failed pick and crop
 * results, storage permissions below API 29, rate answers and sharing to a missing app. Each test
 * uses the same EditorTestBase helpers as the job tests. Some set state directly, such as a text's
 * gravity or the reported SDK level, to reach branches a plain tap cannot.
 */
package com.brarivio.logomaker;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Environment;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules, branches and error paths that the editor's jobs rest on. */
public class EditorRulesTest extends EditorTestBase {
    /**
     * Listed row by row from top left to bottom right, the same order as the gravities in the
     * alignment test.
     */
    static final int[] ALIGN = {R.id.align_tl, R.id.align_tc, R.id.align_tr, R.id.align_cl, R.id.align_center,
            R.id.align_cr, R.id.align_bl, R.id.align_bc, R.id.align_br};

    /**
     * Resource entry name of the icon a view currently shows, which ends in "_on" or "_off".
     */
    String iconName(int id) {
        return activity.getResources().getResourceEntryName(resId(view(id)));
    }

    /** Asserts that of the nine alignment icons only the given one is highlighted. */
    void assertAligned(int on) {
        for (int id : ALIGN) {
            assertEquals(iconName(id), id == on, iconName(id).endsWith("_on"));
        }
    }

    @Test
    public void panelButtonsToggleSwitchAndResetOnTaps() {
        int[][] panels = {{R.id.backgrounds, R.id.shapesDialog, 1}, {R.id.bgColor, R.id.shapesDialog, 2},
                {R.id.logos, R.id.stickersDialog, 3}, {R.id.shapes, R.id.shapesDialog, 4}};
        for (int[] panel : panels) {
            click(panel[0]);
            assertEquals(panel[2], activity.stickersDialogCount);
            assertTrue(shown(panel[1]));
            assertTrue(iconName(panel[0]).endsWith("_on"));
        }
        // from shapes straight to logos, then the same button twice closes
        click(R.id.logos);
        assertFalse(shown(R.id.shapesDialog));
        assertTrue(iconName(R.id.shapes).endsWith("_off"));
        click(R.id.logos);
        assertFalse(shown(R.id.stickersDialog));
        assertEquals(0, activity.stickersDialogCount);

        // A tap on the canvas body or root closes the panel and zeroes the count. The next bgColor
        // tap therefore opens the panel again instead of being read as a second, closing tap.
        for (int canvas : new int[]{R.id.body, R.id.root}) {
            click(R.id.bgColor);
            click(canvas);
            assertFalse(shown(R.id.shapesDialog));
            assertEquals(0, activity.stickersDialogCount);
            click(R.id.bgColor);
            assertTrue(shown(R.id.shapesDialog));
            click(canvas);
        }
    }

    @Test
    public void emptyTextIsRefusedWhenCreatedAndWhenEdited() {
        click(R.id.addText);
        Dialog create = latestDialog();
        create.findViewById(R.id.saveEdit).performClick();
        assertEquals("New text can't be empty", toast());
        assertTrue(create.isShowing());
        assertEquals(0, activity.root.getChildCount());
        create.findViewById(R.id.cancelEdit).performClick();

        TextClipArt text = addText("Kept");
        text.edit.performClick();
        Dialog edit = latestDialog();
        ((EditText) edit.findViewById(R.id.editText)).setText("  ");
        edit.findViewById(R.id.saveEdit).performClick();
        assertEquals("New text can't be empty", toast());
        assertTrue(edit.isShowing());
        assertEquals("Kept", text.text.getText().toString());
        edit.findViewById(R.id.cancelEdit).performClick();
        assertFalse(edit.isShowing());
    }

    @Test
    public void textAndShadowSizesSurviveTheTagForEachText() {
        TextClipArt first = addText("First");
        // New texts start at shadow radius 0.0 and size 30. Moving the bars rewrites the selected
        // text's tag as "7.0,45".
        assertEquals("0.0,30", first.text.getTag());
        ((SeekBar) view(R.id.textSizeSeekBar)).setProgress(45);
        ((SeekBar) view(R.id.shadowSizeSeekBar)).setProgress(7);
        assertEquals("7.0,45", first.text.getTag());

        TextClipArt second = addText("Second");
        click(R.id.size);
        // A new text brings the size bar back to 30. Reselecting the first restores 45 and 7 from
        // its tag, and the second's tag is untouched.
        assertEquals(30, ((SeekBar) view(R.id.textSizeSeekBar)).getProgress());

        first.performClick();
        idle();
        click(R.id.size);
        assertEquals(45, ((SeekBar) view(R.id.textSizeSeekBar)).getProgress());
        click(R.id.shadow);
        assertEquals(7, ((SeekBar) view(R.id.shadowSizeSeekBar)).getProgress());
        assertEquals("0.0,30", second.text.getTag());
    }

    @Test
    public void alignmentHighlightsExactlyOneIconAndFollowsTheSelectedText() {
        TextClipArt first = addText("First");
        assertAligned(R.id.align_center);
        int[] gravities = {Gravity.LEFT | Gravity.TOP, Gravity.CENTER | Gravity.TOP, Gravity.RIGHT | Gravity.TOP,
                Gravity.LEFT | Gravity.CENTER_VERTICAL, Gravity.CENTER, Gravity.RIGHT | Gravity.CENTER_VERTICAL,
                Gravity.LEFT | Gravity.BOTTOM, Gravity.CENTER | Gravity.BOTTOM, Gravity.RIGHT | Gravity.BOTTOM};
        for (int i = 0; i < ALIGN.length; i++) {
            click(ALIGN[i]);
            assertEquals(gravities[i], first.text.getGravity());
            assertAligned(ALIGN[i]);
        }
        TextClipArt second = addText("Second");
        assertAligned(R.id.align_center);
        for (int i = 0; i < ALIGN.length; i++) {
            first.text.setGravity(gravities[i]);
            first.performClick();
            idle();
            assertAligned(ALIGN[i]);
        }
        assertEquals(Gravity.CENTER, second.text.getGravity());
    }

    @Test
    public void boldItalicAndUnderlineToggleThroughTheirStates() {
        TextClipArt text = addText("Style");
        // Each tap flips one bit of the style: bold gives BOLD, italic adds ITALIC, bold again
        // leaves ITALIC, italic again gives NORMAL, and so on through the list.
        int[] steps = {R.id.bold, R.id.italic, R.id.bold, R.id.italic, R.id.italic, R.id.bold, R.id.bold};
        int[] styles = {Typeface.BOLD, Typeface.BOLD_ITALIC, Typeface.ITALIC, Typeface.NORMAL, Typeface.ITALIC,
                Typeface.BOLD_ITALIC, Typeface.ITALIC};
        for (int i = 0; i < steps.length; i++) {
            click(steps[i]);
            assertEquals("step " + i, styles[i], text.text.getTypeface().getStyle());
        }
        int flags = text.text.getPaintFlags();
        click(R.id.underline);
        // Underline toggles only its own paint flag and leaves the others as they were.
        assertEquals(flags | Paint.UNDERLINE_TEXT_FLAG, text.text.getPaintFlags());
        click(R.id.underline);
        assertEquals(flags, text.text.getPaintFlags());
    }

    @Test
    public void failedPicksAndCropsShowTheirMessages() throws Exception {
        click(R.id.addImage);
        answer(Activity.RESULT_OK, new Intent());
        assertEquals("Cannot retrieve cropped image", toast());

        click(R.id.addImage);
        answer(Activity.RESULT_OK, new Intent().setData(picture(10, 10)));
        answer(Activity.RESULT_OK, new Intent());
        assertEquals("Cannot retrieve cropped image", toast());

        click(R.id.addImage);
        File missing = new File(activity.getCacheDir(), "missing.png");
        pickAndCrop(android.net.Uri.fromFile(missing));
        assertTrue(toast().contains("missing.png"));

        click(R.id.addImage);
        answer(Activity.RESULT_OK, new Intent().setData(picture(10, 10)));
        answer(Activity.RESULT_CANCELED, null);
        assertEquals(0, activity.root.getChildCount());
    }

    @Test
    public void belowApi29StoragePermissionsAreAskedAndRefusalsExplained() {
        // The SDK level is forced to 28 so the permission paths run. A refusal, including an empty
        // result array, shows the permission message. A grant resumes the blocked action: the
        // gallery opens for 102, and for 106 the save dialog opens and the picture folder is
        // created.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        String refused = activity.getString(R.string.permissionMessage);
        int[] denied = {PackageManager.PERMISSION_DENIED};
        int[] granted = {PackageManager.PERMISSION_GRANTED};

        click(R.id.addImage);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(102, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertFalse(Intent.ACTION_GET_CONTENT.equals(shadowOf(activity).getNextStartedActivityForResult().intent.getAction()));
        activity.onRequestPermissionsResult(102, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, denied);
        assertEquals(refused, toast());
        activity.onRequestPermissionsResult(102, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, granted);
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        click(R.id.bgColor);
        tapGridItem(R.id.shapesGridView, 0);
        assertEquals(104, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(104, new String[0], new int[0]);
        assertEquals(refused, toast());

        click(R.id.save);
        assertEquals(106, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertFalse(activity.saveDialog.isShowing());
        activity.onRequestPermissionsResult(106, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, denied);
        assertEquals(refused, toast());
        activity.onRequestPermissionsResult(106, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, granted);
        assertTrue(activity.saveDialog.isShowing());
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Logo Maker").isDirectory());
    }

    @Test
    public void rateAnswersNeverAndLaterWriteRateCount() {
        // With rateCount at 1 no prompt appears. For the other answers the test retries at the
        // current count until the prompt shows at random. Negative leaves rateCount 0 and neutral
        // sets it to 1, and neither answer starts an activity.
        activity.randomlyShowRateDialog(1);
        assertNull(latestAlert());
        for (int answer : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
            org.robolectric.shadows.ShadowAlertDialog.reset();
            while (latestAlert() == null) {
                activity.randomlyShowRateDialog(activity.prefs.getInt("rateCount", 0));
            }
            latestAlert().getButton(answer).performClick();
            idle();
            assertEquals(answer == DialogInterface.BUTTON_NEUTRAL ? 1 : 0, activity.prefs.getInt("rateCount", 0));
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void sharingToAnAppThatIsNotInstalledWarns() {
        click(R.id.save);
        ((ImageView) activity.saveDialog.findViewById(R.id.shareWhatsapp)).performClick();
        // When the package is not installed, the test expects a warning toast and no started
        // intent.
        assertEquals("Install application first.", toast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
