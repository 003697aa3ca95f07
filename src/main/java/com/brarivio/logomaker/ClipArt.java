/*
 * Builds a canvas sticker that can be dragged and resized, and wires its three inflated views: the
 * image, a delete handle and a scale handle. The constructor picks the bitmap, decoding it from
 * the Uri in mode 2 and using the given one otherwise. It sizes the sticker to a 150 dp square and
 * hands it to bindHandles, whose two touch listeners move or resize it by rewriting its
 * RelativeLayout margins and size. bindHandles is static and TextClipArt calls it too, so both
 * kinds of item move and resize the same way.
 */
package com.brarivio.logomaker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;

/**
 * A sticker on the canvas: a logo or shape from the assets (mode 1) or a cropped picture read
 * from a Uri (mode 2). It can be dragged, resized with its scale handle and deleted with its
 * delete handle. A tap runs its click listener and then selects it.
 */
public class ClipArt extends RelativeLayout {
    /**
     * Package-private; the tests read these views directly.
     */
    ImageView image;
    ImageView del;
    ImageView scale;

    public ClipArt(Context context, Bitmap bitmap, Uri uri, int mode) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.clipart, this, true);
        image = findViewById(R.id.image);
        del = findViewById(R.id.del);
        scale = findViewById(R.id.scale);
        // Any mode but 2 keeps the bitmap argument. In mode 2 the argument is replaced by the
        // image decoded from the stream, and an IOException from the resolver leaves the argument
        // in place.
        if (mode == 2) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        image.setImageBitmap(bitmap);
        // 150 dp converted to pixels, e.g. 300 px at density 2. The same value for width and
        // height gives a square start.
        int size = (int) (150 * getResources().getDisplayMetrics().density);
        setLayoutParams(new RelativeLayout.LayoutParams(size, size));
        // The sticker itself is the drag target and its scale handle is the resize target.
        bindHandles(this, scale);
        // The parent is cast to ViewGroup, so the sticker has to be attached to a layout before
        // its delete handle can be tapped.
        del.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ViewGroup) getParent()).removeView(ClipArt.this);
            }
        });
    }

    /** Hides the border and the handles. */
    public void disableAll() {
        image.setBackground(null);
        del.setVisibility(GONE);
        scale.setVisibility(GONE);
    }

    @Override
    public boolean performClick() {
        // super.performClick runs any click listener first, and the border and handles are set
        // only after it. Whatever that listener hides, this item ends up shown as selected.
        boolean handled = super.performClick();
        image.setBackgroundResource(R.drawable.border);
        del.setVisibility(VISIBLE);
        scale.setVisibility(VISIBLE);
        return handled;
    }

    /**
     * Drag the item to move it, drag the scale handle to resize it. A touch that does not move
     * is a tap and clicks the item.
     */
    static void bindHandles(final View item, View scale) {
        // Minimum travel in pixels before a press counts as a drag, taken from the platform's
        // touch slop for this display.
        final int slop = ViewConfiguration.get(item.getContext()).getScaledTouchSlop();
        item.setOnTouchListener(new OnTouchListener() {
            // Raw screen coordinates of the last applied point. Raw values are used because the
            // view's own coordinates shift as the view moves.
            float x, y;
            boolean moved;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                LayoutParams params = (LayoutParams) item.getLayoutParams();
                // Computed before the switch for every action, but only ACTION_MOVE reads the
                // deltas, so the stale values on ACTION_DOWN are ignored.
                float dx = event.getRawX() - x, dy = event.getRawY() - y;
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        x = event.getRawX();
                        y = event.getRawY();
                        moved = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Once the slop is passed, the drag continues with every later move, even
                        // small ones. Example: down at (75,75) and a move to (125,105) give dx 50
                        // and dy 30, a distance of about 58. With a smaller slop, both margins
                        // grow by those amounts.
                        if (moved || Math.hypot(dx, dy) > slop) {
                            moved = true;
                            params.leftMargin += (int) dx;
                            params.topMargin += (int) dy;
                            item.setLayoutParams(params);
                            // Resetting the reference point makes each move add only its own step,
                            // not the total since the press.
                            x = event.getRawX();
                            y = event.getRawY();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Returning true consumes the whole gesture, so the view's own click
                        // handling never runs. A press released without a drag is turned into a
                        // click here instead.
                        if (!moved) {
                            item.performClick();
                        }
                        break;
                }
                return true;
            }
        });
        scale.setOnTouchListener(new OnTouchListener() {
            float x, y;
            int width, height;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                LayoutParams params = (LayoutParams) item.getLayoutParams();
                // Lower bound for each side: three times the scale handle's layout width, e.g. 60
                // px for a 20 px handle.
                int min = 3 * view.getLayoutParams().width;
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    x = event.getRawX();
                    y = event.getRawY();
                    // The size at the press is the base, and each move sets base plus the total
                    // travel from the press point. A drag from (0,0) to (30,20) makes the item 30
                    // px wider and 20 px taller, or sets a side to the minimum if the result would
                    // fall below it.
                    width = item.getWidth();
                    height = item.getHeight();
                } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    params.width = Math.max(min, width + (int) (event.getRawX() - x));
                    params.height = Math.max(min, height + (int) (event.getRawY() - y));
                    item.setLayoutParams(params);
                }
                return true;
            }
        });
    }
}
