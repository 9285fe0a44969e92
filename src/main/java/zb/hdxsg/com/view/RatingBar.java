/*
 * Draws a rating as text: setRating builds a five-character string of filled stars followed by
 * empty ones and sets it on this TextView.
 */
package zb.hdxsg.com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows a rating from 0 to 5 as filled and empty stars.
 */
public class RatingBar extends TextView {

    private static final int MAX = 5;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRating(int rating) {
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < MAX; i++) {
            // A rating above five gives five filled stars, and zero or below gives none. Rating 3
            // gives ★★★☆☆.
            stars.append(i < rating ? '★' : '☆');
        }
        setText(stars);
    }
}
