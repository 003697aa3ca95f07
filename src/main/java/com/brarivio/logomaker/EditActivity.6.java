package com.brarivio.logomaker;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.github.naz013.colorslider.ColorSlider;
import java.util.ArrayList;

import yuku.ambilwarna.AmbilWarnaDialog;

public class EditActivity extends AppCompatActivity {
    String[] alFont;
    View stickersColorDialog;
    RelativeLayout root;

    ImageView image_background;

    MaskableFrameLayout image_background_mask;

    int count = 1000;
    int stickersDialogCount = 0;
      /**
       * Shows the sticker colour panel and binds its slider, picker and rotation bars to the given
       * ClipArt. Each call replaces the previous listeners, so the controls always act on the most
       * recently loaded sticker.
       */
      private void loadColorData(final ClipArt ca) {
        stickersColorDialog.setVisibility(View.VISIBLE);
        SeekBar rotateX = (SeekBar) findViewById(R.id.rotateX);
        SeekBar rotateY = (SeekBar) findViewById(R.id.rotateY);
        ImageView setStickerColor = (ImageView) findViewById(R.id.setStickerColor);

        ColorSlider colorSlider = (ColorSlider) findViewById(R.id.stickersColorSlider);
        colorSlider.setListener(new ColorSlider.OnColorSelectedListener() {
            @Override
            public void onColorChanged(int position, int color) {
                ca.image.setColorFilter(color);
            }
        });

        setStickerColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int mDefaultColor = ContextCompat.getColor(EditActivity.this, R.color.colorText);
                AmbilWarnaDialog dialog = new AmbilWarnaDialog(EditActivity.this, mDefaultColor, false, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
                    }

                    @Override
                    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
                        ca.image.setColorFilter(color);
                    }
                });
                dialog.show();
            }
        });

        rotateX.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // SeekBar progress is used directly as degrees; with a max of 360 the full range
                // is one turn.
                ca.image.setRotationX(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        rotateY.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                ca.image.setRotationY(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

     }
    /**
     * Returns the n-th comma-separated field of item; throws ArrayIndexOutOfBoundsException when
     * item has n or fewer fields.
     */
    public String getTagItem(String item,int n){
        return item.split(",")[n];
    }


    /**
     * Grid adapter shared by the background (choice 0), mask (choice 1) and sticker (any other
     * choice) pickers.
     */
    class GridResources extends BaseAdapter {
        Context context;
        ArrayList<StickerItem> mydata;
        int choice;

        /**
         * smallpath and normalPath are parallel asset paths; normalPath must be at least as long
         * as smallpath or the loop throws.
         */
        GridResources(Context context, String[] smallpath, String[] normalPath, int choice){

            this.context=context;
            this.choice = choice;
            mydata = new ArrayList<StickerItem>();

            for (int i=0;i<smallpath.length;i++){
                mydata.add(new StickerItem(smallpath[i], normalPath[i]));
            }

        }

        @Override
        public int getCount() {
            return mydata.size();
        }

        @Override
        public Object getItem(int i) {
            return mydata.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {

            // A new row is inflated on every call and the recycled view is ignored, so each bind
            // decodes its thumbnail again.
            View row = getLayoutInflater().inflate(R.layout.item_sticker,viewGroup,false);
            RelativeLayout iconLayout = row.findViewById(R.id.iconLayout);
            ImageView iconImage = row.findViewById(R.id.iconImage);

            final StickerItem temp = mydata.get(i);
            iconImage.setImageBitmap(getBitmapFromAssets(temp.smallPath));

            iconLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // choice 0: background, 1: mask, otherwise: sticker
                    if(choice == 0){
                        // Grid position 0 is the gallery picker and position 1 the colour picker;
                        // only positions from 2 on are asset backgrounds.
                        if(i==0){
                            // On API 29 and above the gallery is opened without a runtime storage
                            // check; below that READ_EXTERNAL_STORAGE must be granted first.
                            if (Build.VERSION.SDK_INT >= 29) {
                                pickFromGallery(204);
                            }else{
                                if (ActivityCompat.checkSelfPermission(EditActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                                    // Request code 104 is distinct from the gallery request code
                                    // 204; the gallery is not opened here, so the result of this
                                    // request decides whether picking happens.
                                    ActivityCompat.requestPermissions(EditActivity.this, new String[] {android.Manifest.permission.READ_EXTERNAL_STORAGE,android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 104);
                                }else{
                                    pickFromGallery(204);
                                }
                            }
                        }else if(i==1){
                            int mDefaultColor = ContextCompat.getColor(EditActivity.this, R.color.colorText);
                            AmbilWarnaDialog dialog = new AmbilWarnaDialog(EditActivity.this, mDefaultColor, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                                @Override
                                public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
                                }

                                @Override
                                public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
                                    // Tints the current background image rather than replacing it,
                                    // so the chosen colour stacks on whatever bitmap is showing.
                                    image_background.setColorFilter(color);
                                }
                            });
                            dialog.show();
                        }else{
                            image_background.setImageBitmap(getBitmapFromAssets(temp.normalPath));
                            // Clears any tint left by the colour picker so the asset bitmap shows
                            // in its own colours.
                            image_background.setColorFilter(null);
                        }

                        disableDialogs();
                        disableButtons();
                        // Resetting the count together with closing the dialogs keeps the sticker
                        // dialog state in step with what is on screen.
                        stickersDialogCount = 0;
                    }else if(choice == 1){
                        image_background_mask.setMask(new BitmapDrawable(getResources(), getBitmapFromAssets(temp.normalPath)));

                        disableDialogs();
                        disableButtons();
                        stickersDialogCount = 0;
                    }else{
                        final ClipArt ca = new ClipArt(EditActivity.this,getBitmapFromAssets(temp.normalPath),null,1);
                        root.addView(ca);
                        // Each sticker gets a fresh id counting up from 1000, so every added
                        // ClipArt has an id distinct from the others added in this activity.
                        ca.setId(count++);
                        ca.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Runs the same reset as adding a new sticker, then rebinds the
                                // colour and rotation controls so they act on the tapped sticker.
                                disableAll();
                                disableDialogs();
                                disableButtons();
                                stickersDialogCount = 0;
                                loadColorData(ca);
                            }
                        });
                        disableDialogs();
                        disableButtons();
                        stickersDialogCount = 0;
                        loadColorData(ca);

                    }

                }
            });

            return row;
        }
    }


    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
        private String[] alFont;
        private TextClipArt tca ;
        private Context mContext;

        public RecyclerViewAdapter(Context context, String[] list,TextClipArt textClipArt) {
            this.alFont = list;
            this.tca = textClipArt;
            this.mContext =context;
        }

        @Override
        public RecyclerViewAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_font, parent, false);
            RecyclerViewAdapter.ViewHolder viewHolder = new RecyclerViewAdapter.ViewHolder(view);


            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerViewAdapter.ViewHolder holder, final int position) {
            // Loads the typeface from assets/fonts/ on each bind; a missing file makes
            // createFromAsset throw.
            final Typeface fontt = Typeface.createFromAsset(mContext.getAssets(), "fonts/" + alFont[position]);
            holder.textFont.setTypeface(fontt);
            // The tag holds the adapter position so a clicked row can be matched to its font
            // index.
            holder.textFont.setTag(position);

            holder.fontLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Applies the typeface to the TextClipArt given at construction, never to a
                    // text item chosen later.
                    tca.text.setTypeface(fontt);
                }
            });

        }

        @Override
        public int getItemCount() {
            return alFont.length;
        }



        public class ViewHolder extends RecyclerView.ViewHolder {
            public RelativeLayout fontLayout;
            public TextView textFont;

            public ViewHolder(View itemView) {
                super(itemView);
                fontLayout = (RelativeLayout)itemView.findViewById(R.id.fontLayout);
                textFont = (TextView) itemView.findViewById(R.id.textFont);
            }
        }
    }

}
