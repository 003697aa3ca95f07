// Stand-in for the uCrop screen: no UI; cuts the largest centred area of the requested aspect
// ratio from the source picture, writes it to the destination and returns at once.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Unlike uCrop, no screen is shown, so the user never chooses, moves or rotates the crop area.
 */
public class UCropActivity extends Activity {

    @Override
    @SuppressWarnings("deprecation") // the typed getParcelableExtra needs API 33; minSdk is lower
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        try {
            Uri source = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
            Uri destination = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
            if (source == null || destination == null) {
                throw new IllegalArgumentException("Both input and output Uri must be given");
            }
            Bitmap picture;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                picture = BitmapFactory.decodeStream(in);
            }
            if (picture == null) {
                throw new IOException("Cannot decode picture " + source);
            }
            Bitmap cropped = cropToAspectRatio(picture, intent);

            String formatName = intent.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT);
            Bitmap.CompressFormat format = formatName != null
                    ? Bitmap.CompressFormat.valueOf(formatName) : Bitmap.CompressFormat.JPEG;
            int quality = intent.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90);
            try (OutputStream out = openOutput(destination)) {
                if (out == null || !cropped.compress(format, quality, out)) {
                    throw new IOException("Cannot write picture to " + destination);
                }
            }
            // Only the output Uri is returned; uCrop's result also carries the crop's aspect
            // ratio, size and offsets.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        } catch (Exception | OutOfMemoryError e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private static Bitmap cropToAspectRatio(Bitmap picture, Intent intent) {
        float ratioX = intent.getFloatExtra(UCrop.Options.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = intent.getFloatExtra(UCrop.Options.EXTRA_ASPECT_RATIO_Y, 0f);
        // With free-style crop set, or no ratio given, the whole picture comes back uncropped,
        // where uCrop would let the user drag the frame.
        if (intent.getBooleanExtra(UCrop.Options.EXTRA_FREE_STYLE_CROP, false)
                || ratioX <= 0f || ratioY <= 0f) {
            return picture;
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        int cropWidth = width;
        int cropHeight = Math.round(width * ratioY / ratioX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.round(height * ratioX / ratioY);
        }
        cropWidth = Math.max(1, Math.min(width, cropWidth));
        cropHeight = Math.max(1, Math.min(height, cropHeight));
        return Bitmap.createBitmap(picture, (width - cropWidth) / 2, (height - cropHeight) / 2,
                cropWidth, cropHeight);
    }

    private OutputStream openOutput(Uri destination) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(destination.getScheme())) {
            return new FileOutputStream(destination.getPath());
        }
        return getContentResolver().openOutputStream(destination);
    }
}
