package com.brarivio.logomaker;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import androidx.appcompat.app.AppCompatActivity;

import yuku.ambilwarna.AmbilWarnaDialog;

public class EditActivity extends AppCompatActivity {


    /**
     * The option panels. disableTextDialogs hides them before one is shown.
     */
    RelativeLayout textSizeDialog;
    HorizontalScrollView textAlignDialog;
    LinearLayout textBoldItalicDialog;
    LinearLayout textShadowDialog;
    LinearLayout textRotationDialog;

    //toolbar
    ImageView textSize;
    ImageView textAlign;
    ImageView textBoldItalic;
    ImageView textShadow;
    ImageView textRotation;
    ImageView textColor;


    // load text options data
    private void loadTextData(final TextClipArt textClipArt) {

        // TEXT ALIGNMENT IMV
        final ImageView align_tl = findViewById(R.id.align_tl);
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

        // CENTER | TOP equals CENTER_HORIZONTAL | TOP, which is the same value the align_tc
        // listener sets.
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

        // CENTER | BOTTOM equals CENTER_HORIZONTAL | BOTTOM, which matches what the align_bc
        // listener sets.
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
            @Override
            public void onClick(View v) {
                // Hides whichever option panel is open, so only one panel shows at a time.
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
            @Override
            public void onClick(View v) {
                disableTextDialogs();
                textShadowDialog.setVisibility(View.VISIBLE);

                // get shadow size from text tag
                String shadowSize = textClipArt.text.getTag().toString();
                // Index 0 is stored as a float, such as "5.0", so it is parsed as a float and cut
                // down to an int for the seek bar. As with the size bar, this fires the shadow
                // listener, which writes the same value back.
                shadowSeekBar.setProgress((int) Float.parseFloat(getTagItem(shadowSize, 0)));
            }
        });


        // show rotation dialog
        textRotation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disableTextDialogs();
                // Rotation is a float and is cut down to an int here. Any fraction or value
                // outside the bar range is lost once the listener writes the progress back.
                textRotateX.setProgress((int) textClipArt.text.getRotationX());
                textRotateY.setProgress((int) textClipArt.text.getRotationY());
                // The progress is set before the dialog is shown, so the bars never appear with
                // stale values.
                textRotationDialog.setVisibility(View.VISIBLE);
            }
        });

        // Set text color
        textColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int textColor = textClipArt.text.getCurrentTextColor();

                // The picker opens on the current text color. Cancel leaves the text unchanged,
                // and the color is applied only in onOk.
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
                int color = textClipArt.text.getShadowColor();
                // The picker opens on the current shadow color.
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
            @Override
            public void onClick(View v) {
                // Each alignment button sets the gravity and then redraws all nine icons. That way
                // exactly one "_on" icon shows, whatever state the grid was in before.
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
            @Override
            public void onClick(View v) {
                // Tests only the underline bit, so other paint flags such as anti-aliasing are
                // kept when toggling.
                if ((textClipArt.text.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) > 0) {
                    textClipArt.text.setPaintFlags(textClipArt.text.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                } else {
                    textClipArt.text.setPaintFlags(textClipArt.text.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                }
            }
        });


        // toggle bold text style
        boldButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bold is toggled while italic is kept. NORMAL becomes BOLD, BOLD_ITALIC becomes
                // ITALIC, ITALIC becomes BOLD_ITALIC, and anything else, in practice BOLD, becomes
                // NORMAL. Typeface.create keeps the font family and changes only the style. This
                // throws if the view has no typeface set.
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
            @Override
            public void onClick(View v) {
                // Italic is toggled while bold is kept. NORMAL becomes ITALIC, BOLD_ITALIC becomes
                // BOLD, BOLD becomes BOLD_ITALIC, and anything else, in practice ITALIC, becomes
                // NORMAL.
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
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The progress is used directly as degrees around the x axis, so the bar's min and
                // max set the rotation range.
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
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The progress is used directly as degrees around the y axis, the same as the x
                // bar.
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

}
