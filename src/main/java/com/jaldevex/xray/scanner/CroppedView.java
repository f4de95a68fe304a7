/*
 * Custom view that draws a bitmap centred in a band of the given parent width, over a black strip
 * of the same height. It reveals only the bitmap's top rows, down to a height set through
 * setCroppedArea. Each draw clamps that height to the bitmap's height, and the first draw marks
 * the view as having a parent.
 */
package com.jaldevex.xray.scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public class CroppedView extends View {
	private final static String TAG = "CroppedView";

	private RectF areaRectangle;

	private Bitmap image;
	private Rect croppRectangle;
	private Paint backgroundPaint;
	private Rect backgroundRectangle;

	private float bottom;
	private float drawnBottom;

	private boolean hasParent = false;
	
	private Context context;
	private int parentWidth;
	private int leftOffset;
	private int rightOffset;

	public CroppedView(Context context, int resource, int parentWidth) {
		super(context);
		this.context = context;
		this.parentWidth = parentWidth;

		this.setImageResource(resource);
		this.areaRectangle = new RectF();
		this.croppRectangle = new Rect();
		this.backgroundPaint = new Paint();
		this.backgroundPaint.setColor(Color.parseColor("#000000"));
		this.backgroundPaint.setStyle(Paint.Style.FILL);
		this.backgroundRectangle = new Rect();	
	}

	public Boolean hasParent() {
		return this.hasParent;
	}

	public void setCroppedArea (float bottom) {
		this.bottom = bottom;
	}

	private void setImageResource (int res) {
		this.image = BitmapFactory.decodeResource(context.getResources(), res);
		// Centres the image: for a parent width of 1080 and an image 400 wide, leftOffset is 340
		// and rightOffset 740.
		this.leftOffset = parentWidth / 2 - image.getWidth() / 2;
		this.rightOffset = leftOffset + image.getWidth();
	}

	/* Metod som utfört kroppar bilden vilken ritas angöende det avståndet mellan slutet av bilden och ändan på setningsstången.*/
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		this.hasParent = true;
		
		// Example with an image 600 high: a bottom of 250 copies rows 0 to 250 into the same
		// height, while 900 is clamped to the full 600. The crop cast drops any fraction, so a
		// bottom of 250.7 stretches 250 rows over 250.7.
		if (this.bottom < this.image.getHeight()) {
			this.croppRectangle.set(0, 0, image.getWidth(), (int)this.bottom);
			this.areaRectangle.set(this.leftOffset, 0, this.rightOffset, this.bottom);
			this.backgroundRectangle.set(0, 0, this.parentWidth, (int)this.bottom);
			this.drawnBottom = this.bottom;
		} else {
			this.croppRectangle.set(0, 0, image.getWidth(), image.getHeight());
			this.areaRectangle.set(this.leftOffset, 0, this.rightOffset, image.getHeight());
			this.backgroundRectangle.set(0, 0, this.parentWidth, image.getHeight());
			this.drawnBottom = image.getHeight();
		}
		

		// Background first, so the bitmap lands on top of the black strip.
		canvas.drawRect(this.backgroundRectangle, this.backgroundPaint);
		canvas.drawBitmap(this.image, this.croppRectangle, this.areaRectangle, null);
	}
}
