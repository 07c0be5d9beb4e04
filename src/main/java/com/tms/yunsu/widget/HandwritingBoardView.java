/*
 * A signature pad. While the finger is down, the stroke grows in a Path that onDraw paints over
 * the off-screen bitmap. On lift, the Path is committed into the bitmap and cleared. The bitmap is
 * rebuilt at each size change with the old strokes copied over. The drawn flag tracks whether
 * anything was committed, and getBitmap depends on it.
 */
package com.tms.yunsu.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 手写签名板: draws the finger's strokes onto a white bitmap of the view's size.
 */
public class HandwritingBoardView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Holds the committed strokes. It stays null, along with canvas, until the view first gets a
     * non-zero size.
     */
    private Bitmap bitmap;
    private Canvas canvas;
    /**
     * False until a stroke is drawn; redo() sets it back, and getBitmap() answers null while it is false.
     */
    private boolean drawn;
    /**
     * The previous touch point, used as the control point of the next smoothing curve.
     */
    private float lastX, lastY;

    public HandwritingBoardView(Context context) {
        this(context, null);
    }

    public HandwritingBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // A 6 dp stroke converted to pixels, for example 18 px at density 3.
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            Bitmap old = bitmap;
            // A resize loses nothing already drawn: the old content is copied in at the top-left
            // and is clipped if the view shrank.
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            canvas = new Canvas(bitmap);
            if (old != null) {
                canvas.drawBitmap(old, 0, 0, null);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves through the previous point and ends at the midpoint, which smooths the
                // stroke. For example, last (10,10) and now (20,30) adds a curve ending at
                // (15,20).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                // Before the first sizing there is no canvas, so the stroke is dropped and drawn
                // stays false.
                if (canvas != null) {
                    canvas.drawPath(path, paint);
                    drawn = true;
                }
                path.reset();
                break;
            // Other actions, such as CANCEL, are not consumed. An unfinished path stays on screen
            // until the next DOWN resets it.
            default:
                return false;
        }
        // This is recorded for every handled event, including DOWN, so the first MOVE curves from
        // the touch-down point.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (bitmap != null) {
            c.drawBitmap(bitmap, 0, 0, null);
        }
        c.drawPath(path, paint);
    }

    /**
     * 重写: clears the board.
     */
    public void redo() {
        path.reset();
        if (bitmap != null) {
            bitmap.eraseColor(Color.WHITE);
        }
        drawn = false;
        invalidate();
    }

    /**
     * The signature drawn so far, or null when nothing was drawn.
     */
    public Bitmap getBitmap() {
        // Returns the live bitmap field, so a later redo() also erases the pixels the caller
        // holds.
        return drawn ? bitmap : null;
    }
}
