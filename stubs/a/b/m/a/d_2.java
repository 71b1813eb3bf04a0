// Stand-in for the drawer arrow drawable: three bars whose outer ones shorten as the drawer opens.
package a.b.m.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Size is fixed at 24dp and colour at opaque white here. The support drawable reads both from the
 * theme's drawer arrow style, and it turns the bars into an arrow rather than shortening them.
 */
public class d_2 extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private float progress;

    public d_2(Context context) {
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFFFFFF);
    }

    public void a(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        float bar = r.height() / 8f;
        for (int i = 1; i <= 3; i++) {
            float inset = i == 2 ? 0 : r.width() * progress / 3;
            float y = r.top + r.height() * i / 4f;
            canvas.drawRect(r.left + inset, y - bar / 2, r.right - inset, y + bar / 2, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
