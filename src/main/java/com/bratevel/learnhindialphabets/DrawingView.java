package com.bratevel.learnhindialphabets;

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
 * Tracing canvas: finger strokes and the guide letter are kept on a bitmap, so they stay across
 * redraws until clearCanvas wipes them.
 */
public class DrawingView extends View {
    private final Path drawPath = new Path();
    private final Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap canvasBitmap;
    private Canvas drawCanvas;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawPaint.setColor(Color.rgb(0, 0, 160));
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        drawPaint.setStrokeWidth(15);
        textPaint.setColor(Color.rgb(170, 170, 170));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change replaces the bitmap, so strokes and the guide drawn before a resize are
        // dropped. drawCanvas is set only here, so drawText and a finished stroke need a layout
        // pass first.
        canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawCanvas = new Canvas(canvasBitmap);
    }

    /**
     * The committed bitmap is drawn first, then the stroke still under the finger, which reaches
     * the bitmap only on lift.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(canvasBitmap, 0, 0, null);
        canvas.drawPath(drawPath, drawPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            // Returning true for ACTION_DOWN is what makes the view receive the following MOVE and
            // UP events.
            case MotionEvent.ACTION_DOWN:
                drawPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                drawPath.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                drawPath.lineTo(x, y);
                // On lift the stroke is painted onto the bitmap and the path emptied, so a later
                // width change does not restyle finished strokes.
                drawCanvas.drawPath(drawPath, drawPaint);
                drawPath.reset();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    public void setStroke(float width) {
        drawPaint.setStrokeWidth(width);
    }

    /** Wipes strokes and guide; strokes drawn afterwards take the given width. */
    public void clearCanvas(int width) {
        drawPath.reset();
        canvasBitmap.eraseColor(Color.TRANSPARENT);
        drawPaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * Draws the letter as a guide, sized and placed from the screen's width and height: its height
     * is two fifths of the smaller side, centred across and with its baseline a third of the way down.
     */
    public void drawText(String text, int width, int height) {
        // For a 1080 by 1920 screen the size is 1080 * 2 / 5 = 432, drawn centred at x 540 with
        // its baseline at y 640.
        textPaint.setTextSize(Math.min(width, height) * 2 / 5f);
        drawCanvas.drawText(text, width / 2f, height / 3f, textPaint);
        invalidate();
    }
}
