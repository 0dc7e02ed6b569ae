/*
 * Mutable text styling where each attribute can be unset: -1 for int flags, null for alignment and
 * font family, and the hasFontSize and hasColor booleans for values where 0 is valid. merge fills
 * unset attributes from a parent style and getStyleFlags combines bold and italic.
 */
package com.media.optimize;

import android.text.Layout;

public final class TextStyle {
    public Layout.Alignment alignment;
    public boolean hasFontSize;
    public int color;
    public boolean hasColor;
    public int fontSize;
    public String fontSizeUnit;
    public String fontFamily = null;
    public int underline = -1;
    public int strikethrough = -1;
    public int bold = -1;
    public int italic = -1;
    public int spacingMode = -1;
    public float spacing;

    /**
     * Returns -1 when neither bold nor italic is set, otherwise ORs them with an unset one counted
     * as 0; bold 1 with italic 2 gives 3, bold 1 with italic unset gives 1.
     */
    public int getStyleFlags() {
        if (this.bold == -1 && this.italic == -1) {
            return -1;
        }
        int flags = this.bold;
        if (flags == -1) {
            flags = 0;
        }
        int italicFlag = this.italic;
        return flags | (italicFlag != -1 ? italicFlag : 0);
    }

    // Fills every attribute that is still unset from the given style.
    public TextStyle merge(TextStyle textStyle) {
        if (textStyle != null) {
            if (!this.hasFontSize && textStyle.hasFontSize) {
                this.fontSize = textStyle.fontSize;
                this.fontSizeUnit = textStyle.fontSizeUnit;
                this.hasFontSize = true;
            }
            if (this.bold == -1) {
                this.bold = textStyle.bold;
            }
            if (this.italic == -1) {
                this.italic = textStyle.italic;
            }
            if (this.fontFamily == null) {
                this.fontFamily = textStyle.fontFamily;
            }
            if (this.underline == -1) {
                this.underline = textStyle.underline;
            }
            if (this.strikethrough == -1) {
                this.strikethrough = textStyle.strikethrough;
            }
            if (this.alignment == null) {
                this.alignment = textStyle.alignment;
            }
            // Spacing is copied together with its mode, so the value always matches the mode it
            // came from.
            if (this.spacingMode == -1) {
                this.spacingMode = textStyle.spacingMode;
                this.spacing = textStyle.spacing;
            }
            if (!this.hasColor && textStyle.hasColor) {
                this.color = textStyle.color;
                this.hasColor = true;
            }
        }
        return this;
    }
}
