package com.brarivio.logomaker;

import org.junit.Test;
import static org.junit.Assert.*;

public class SmokeTest extends EditorTestBase {
    @Test
    public void smoke() {
        click(R.id.backgrounds);
        assertTrue(shown(R.id.shapesDialog));
        assertEquals(R.drawable.ic_action_bg_on, resId(view(R.id.backgrounds)));
        tapGridItem(R.id.shapesGridView, 0);
        assertFalse(shown(R.id.shapesDialog));
        click(R.id.logos);
        tapGridItem(R.id.stickersGridView, 0);
        assertEquals(1, activity.root.getChildCount());
        click(R.id.addText);
        System.out.println("DIALOG " + latestDialog());
        click(R.id.save);
        System.out.println("SAVE " + activity.saveDialog.isShowing() + " " + activity.saveDialog.findViewById(R.id.saveOutputLayout).getWidth());
        org.robolectric.shadows.ShadowLog.stream = System.out;
        System.out.println("INSERT " + activity.getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new android.content.ContentValues()));
        System.out.println("IMG " + android.provider.MediaStore.Images.Media.insertImage(activity.getContentResolver(), android.graphics.Bitmap.createBitmap(5,5,android.graphics.Bitmap.Config.ARGB_8888), "t", "d"));
        activity.saveDialog.findViewById(R.id.shareGeneral).performClick();
        System.out.println("SHARE " + org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
        activity.saveDialog.findViewById(R.id.savePic).performClick();
        idle();
        System.out.println("TOAST " + toast());
    }
}
