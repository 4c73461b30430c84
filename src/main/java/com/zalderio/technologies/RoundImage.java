/*
 * A Drawable that paints its bitmap onto a circle through a clamped BitmapShader, scaling the
 * bitmap's centred square to fill a square at the top-left corner of the bounds.
 */
package com.zalderio.technologies;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

// Draws the bitmap cropped to a circle; a null bitmap draws nothing.
public class RoundImage extends Drawable {
	private final Bitmap bitmap;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public RoundImage(Bitmap bitmap) {
		this.bitmap = bitmap;
		if (bitmap != null) {
			paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		}
	}

	@Override
	public void draw(Canvas canvas) {
		if (bitmap == null) {
			return;
		}
		Rect bounds = getBounds();
		int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
		// The circle's diameter is the shorter side of the bounds; empty bounds fall back to the
		// bitmap's own square side.
		float size = Math.min(bounds.width(), bounds.height());
		if (size <= 0) {
			size = side;
		}
		// Ortadaki kareyi dairenin içine ölçekle
		Matrix matrix = new Matrix();
		// The matrix scales, then shifts so the square's centre lands on the circle. A 200x100
		// bitmap in 50x50 bounds at (10,20) gives side 100, scale 0.5 and a shift of 10-25=-15
		// across and 20 down, so the circle centred at (35,45) with radius 25 shows the middle
		// 100x100 of the picture.
		float scale = size / side;
		matrix.setScale(scale, scale);
		matrix.postTranslate(bounds.left - (bitmap.getWidth() - side) / 2f * scale,
				bounds.top - (bitmap.getHeight() - side) / 2f * scale);
		paint.getShader().setLocalMatrix(matrix);
		canvas.drawCircle(bounds.left + size / 2, bounds.top + size / 2, size / 2, paint);
	}

	@Override
	public int getIntrinsicWidth() {
		// -1 means no intrinsic size; otherwise the drawable is square, sized by the bitmap's
		// shorter side.
		return bitmap == null ? -1 : Math.min(bitmap.getWidth(), bitmap.getHeight());
	}

	@Override
	public int getIntrinsicHeight() {
		return getIntrinsicWidth();
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		paint.setColorFilter(cf);
	}

	@Override
	public int getOpacity() {
		// Translucent because the area outside the circle is left unpainted.
		return PixelFormat.TRANSLUCENT;
	}
}
