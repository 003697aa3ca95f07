/*
 * Holds a sticker's two path strings; the constructor takes the small path first, then the normal
 * one.
 */
package com.brarivio.logomaker;

public class StickerItem {
    String normalPath;
    String smallPath;

    public StickerItem(String smallPath, String normalPath) {
        this.smallPath = smallPath;
        this.normalPath = normalPath;
    }
}
