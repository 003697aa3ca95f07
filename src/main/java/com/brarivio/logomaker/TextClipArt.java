/*
 * Builds a text item from an inflated layout holding a TextView and delete, scale and edit
 * handles, and reuses ClipArt.bindHandles for moving and resizing. It starts the text with a
 * default font, a size, a tag and a shadow setup. The delete handle also hides the text panel and
 * switches the add-text icon off. The edit handle opens a modal dialog that writes trimmed,
 * non-empty text back into the TextView.
 */
package com.brarivio.logomaker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

/**
 * A text item on the canvas. Its TextView's tag holds "shadowSize,textSize", the form that
 * EditActivity.loadTextData reads and writes. Besides the handles of a ClipArt it has an edit
 * handle that reopens the text dialog.
 */
public class TextClipArt extends RelativeLayout {
    TextView text;
    ImageView del;
    ImageView scale;
    ImageView edit;
    /**
     * Shadow offsets in pixels, set once here; the radius starts at zero.
     */
    float shadowX = 2;
    float shadowY = 2;

    public TextClipArt(final Activity activity, Context context, String string, final View textDialog, final ImageView addText) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.text_clipart, this, true);
        text = findViewById(R.id.centerText);
        del = findViewById(R.id.del);
        scale = findViewById(R.id.scale);
        edit = findViewById(R.id.edit);
        text.setText(string);
        text.setTypeface(Typeface.DEFAULT);
        // Size 30 in scaled pixels, the same number stored after the comma in the tag.
        text.setTextSize(30);
        // String concatenation formats the float as "0.0", so the tag starts as "0.0,30": shadow
        // radius first, then text size.
        text.setTag(0f + "," + 30);
        // A radius of 0 draws no shadow. The offsets and grey colour are already in place for when
        // a radius is set.
        text.setShadowLayer(0, shadowX, shadowY, Color.GRAY);
        float density = getResources().getDisplayMetrics().density;
        // Starts as 240 by 100 dp, e.g. 480 by 200 px at density 2.
        setLayoutParams(new RelativeLayout.LayoutParams((int) (240 * density), (int) (100 * density)));
        ClipArt.bindHandles(this, scale);
        // Deleting the text also closes the text panel that acted on it
        del.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((RelativeLayout) getParent()).removeView(TextClipArt.this);
                textDialog.setVisibility(View.GONE);
                // Turns the add-text icon off when the text is deleted.
                addText.setImageResource(R.drawable.ic_action_add_text_off);
            }
        });
        edit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog aDialog = new Dialog(activity);
                aDialog.setContentView(R.layout.dialog_edit_text);
                // Not cancelable, so back presses and outside taps do not dismiss it; only the
                // cancel and save buttons close it.
                aDialog.setCancelable(false);
                aDialog.show();
                final EditText editText = aDialog.findViewById(R.id.editText);
                ((TextView) aDialog.findViewById(R.id.titleEdit)).setText(R.string.editTextTitle);
                // Prefilled with the current text, so an edit starts from it.
                editText.setText(text.getText());
                aDialog.findViewById(R.id.cancelEdit).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        aDialog.cancel();
                    }
                });
                aDialog.findViewById(R.id.saveEdit).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String edit = editText.getText().toString().trim();
                        // The input is trimmed first, so text made only of spaces counts as empty.
                        // The dialog then stays open and the item keeps its old text.
                        if (edit.length() == 0) {
                            Toasty.error(activity, "New text can't be empty", Toast.LENGTH_SHORT, false).show();
                        } else {
                            text.setText(edit);
                            aDialog.cancel();
                        }
                    }
                });
            }
        });
    }

    /** Hides the border and the handles. */
    public void disableAll() {
        text.setBackground(null);
        del.setVisibility(GONE);
        scale.setVisibility(GONE);
        edit.setVisibility(GONE);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        text.setBackgroundResource(R.drawable.border);
        del.setVisibility(VISIBLE);
        scale.setVisibility(VISIBLE);
        edit.setVisibility(VISIBLE);
        return handled;
    }
}
