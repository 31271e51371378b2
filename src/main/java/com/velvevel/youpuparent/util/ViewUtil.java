/*
 * Applies sizes, margins, paddings and text sizes to views in design units, scaling them by
 * GlobalState.screenScale. setSizeAndMargin is the central method: setSize, setMargins and the
 * single-side margin helpers all call it, passing -3 for any value to keep. It writes into the
 * view's existing layout params when the parent is a FrameLayout, RelativeLayout or LinearLayout.
 * decodeRawBitmap separately decodes a raw resource into a bitmap.
 */
package com.velvevel.youpuparent.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvevel.youpuparent.GlobalState;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ViewUtil {

    /**
     * The constructor takes values in left, top, right, bottom order, as View.setPadding does,
     * even though the fields are declared in a different order.
     */
    public static class Padding {
        int left, right, top, bottom;

        public Padding(int left, int top, int right, int bottom) {
            this.left = left;
            this.right = right;
            this.top = top;
            this.bottom = bottom;
        }
    }

    /**
     * The constructor order is left, top, right, bottom. Any side set to -3 is left unchanged by
     * setSizeAndMargin.
     */
    public static class Margins {
        int left, right, top, bottom;

        public Margins(int left, int top, int right, int bottom) {
            this.left = left;
            this.right = right;
            this.top = top;
            this.bottom = bottom;
        }
    }

    /**
     * 根据屏幕比例转换各种尺寸
     * @param origin 原始尺寸值
     * @return 调整后的尺寸
     */
    public static int scaleSize(int origin){
        // Multiplies by 3 and by screenScale, then truncates toward zero. For example, origin 10
        // with screenScale 0.5 gives 15 px.
        return (int)(GlobalState.screenScale*origin*3.0F);
    }
    
    public static void setTextSizeLevel(TextView textView, int level) {
        int size;
        // Levels 1 to 4 use fixed base sizes of 66, 54, 48 and 38, and any other level uses
        // 3×level, so level 12 gives 36. The base is scaled by screenScale as raw pixels, without
        // the factor of 3 that scaleSize adds.
        switch (level) {
            case 1:
                size = 66;
                break;
            case 2:
                size = 54;
                break;
            case 3:
                size = 48;
                break;
            case 4:
                size = 38;
                break;
            default:
                size = 3 * level;
                break;
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * GlobalState.screenScale);
    }

    public static ViewGroup.LayoutParams setSize(View view, int width, int height){
        // For example, setSize(view, 100, -2) with screenScale 0.5 sets the width to 150 px and
        // keeps the height as WRAP_CONTENT.
        return setSizeAndMargin(view, width, height, null);
    }
    
    // 值为-3的尺寸或边距保持不变
    public static ViewGroup.LayoutParams setSizeAndMargin(View view, int width, int height, Margins margin) {
        ViewGroup.MarginLayoutParams layoutParams = null;
        // Only these three parent types are handled. With any other parent, or with no parent,
        // nothing changes and null is returned.
        if(view.getParent() instanceof FrameLayout){
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view
                    .getLayoutParams();
            // MATCH_PARENT and WRAP_CONTENT are kept as they are; other sizes go through scaleSize.
            if(width != -3)params.width = width < 0 ? width : scaleSize(width);
            if(height != -3)params.height = height < 0 ? height : scaleSize(height);
            if(margin != null){
                // Margins go through scaleSize with no sign check, so a negative margin other than
                // -3, such as -2, becomes (int)(-6×screenScale).
                if(margin.left != -3)params.leftMargin = scaleSize(margin.left);
                if(margin.top != -3)params.topMargin = scaleSize(margin.top);
                if(margin.right != -3)params.rightMargin = scaleSize(margin.right);
                if(margin.bottom != -3)params.bottomMargin = scaleSize(margin.bottom);
            }
            // Setting the params again and then calling requestLayout makes the parent measure and
            // place the view with the new values.
            view.setLayoutParams(params);
            view.requestLayout();
            layoutParams = params;
        }else if(view.getParent() instanceof RelativeLayout){
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view
                    .getLayoutParams();
            // These are the same steps as the FrameLayout branch, applied to RelativeLayout
            // params.
            if(width != -3)params.width = width < 0 ? width : scaleSize(width);
            if(height != -3)params.height = height < 0 ? height : scaleSize(height);
            if(margin != null){
                if(margin.left != -3)params.leftMargin = scaleSize(margin.left);
                if(margin.top != -3)params.topMargin = scaleSize(margin.top);
                if(margin.right != -3)params.rightMargin = scaleSize(margin.right);
                if(margin.bottom != -3)params.bottomMargin = scaleSize(margin.bottom);
            }
            view.setLayoutParams(params);
            view.requestLayout();
            layoutParams = params;
        }else if(view.getParent() instanceof LinearLayout){
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view
                    .getLayoutParams();
            // These are the same steps again, applied to LinearLayout params.
            if(width != -3)params.width = width < 0 ? width : scaleSize(width);
            if(height != -3)params.height = height < 0 ? height : scaleSize(height);
            if(margin != null){
                if(margin.left != -3)params.leftMargin = scaleSize(margin.left);
                if(margin.top != -3)params.topMargin = scaleSize(margin.top);
                if(margin.right != -3)params.rightMargin = scaleSize(margin.right);
                if(margin.bottom != -3)params.bottomMargin = scaleSize(margin.bottom);
            }
            view.setLayoutParams(params);
            view.requestLayout();
            layoutParams = params;
        }
        return layoutParams;
    }
    
    /**
     * Sets a square scaled size and also caps the image's maximum height at that same scaled size.
     */
    public static void setImageSize(ImageView imageView, int size) {
    	setSize(imageView, size, size);
        setMaxImageHeight(imageView, size);

    }

    public static ViewGroup.LayoutParams setMargins(View view, Margins margin) {
        // Passing -3 for width and height keeps the current size, so only the margins change.
        return setSizeAndMargin(view, -3, -3, margin);
    }

    public static ViewGroup.LayoutParams setMargins(View view, int leftMargin, int topMargin, int rightMargin,
                                    int bottomMargin) {
        return setSizeAndMargin(view, -3, -3, new Margins(leftMargin, topMargin, rightMargin, bottomMargin));
    }

    public static ViewGroup.LayoutParams setTopMargin(View view, int topMargin) {
        // Only the top margin changes here, because the other three sides are passed as -3. The
        // left, right and bottom helpers below work the same way.
        return setMargins(view, new Margins(-3, topMargin, -3, -3));
    }

    public static ViewGroup.LayoutParams setLeftMargin(View view, int leftMargin) {
        return setMargins(view, new Margins(leftMargin, -3, -3, -3));
    }

    public static ViewGroup.LayoutParams setRightMargin(View view, int rightMargin) {
        return setMargins(view, new Margins(-3, -3, rightMargin, -3));
    }

    public static ViewGroup.LayoutParams setBottomMargin(View view, int bottomMargin) {
        return setMargins(view, new Margins(-3, -3, -3, bottomMargin));
    }


    /**
     * Every side is scaled with scaleSize and all four are replaced together. The -3 keep value
     * has no meaning here and would be scaled like any other number.
     */
    public static void setPadding(View view, Padding padding) {
        view.setPadding(scaleSize(padding.left), scaleSize(padding.top),
                scaleSize(padding.right), scaleSize(padding.bottom));
    }

    public static void setPadding(View view, int left, int top, int right,
                                  int bottom) {
        view.setPadding(scaleSize(left), scaleSize(top), scaleSize(right),
                scaleSize(bottom));
    }
    
    public static void setMaxImageHeight(ImageView imageView, int height) {
        // ImageView honours a maximum height only when adjustViewBounds is enabled on the view.
        imageView.setMaxHeight(scaleSize(height));
    }

    public static void setTopPadding(View view, int topPadding) {
        // The other three sides keep their current padding.
        view.setPadding(view.getPaddingLeft(), scaleSize(topPadding), view.getPaddingRight(),
                view.getPaddingBottom());
    }
    
    @Deprecated
    public static Bitmap decodeRawBitmap(Context context, int rawRes) {
    	BitmapFactory.Options opts = new BitmapFactory.Options();
        // RGB_565 stores 2 bytes per pixel with no alpha channel, half the size of ARGB_8888.
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        opts.inPurgeable = true;
        opts.inInputShareable = true;

        InputStream is = null;
        Bitmap bitmap = null;
        try {
            is = context.getResources().openRawResource(rawRes);
            bitmap = BitmapFactory.decodeStream(is, null, opts);
            // A null decode is turned into an exception so that the catch below returns null. Any
            // failure, including an unknown resource id, therefore gives null.
            if(bitmap != null)return bitmap;
            throw new FileNotFoundException(rawRes+"is not find");
        } catch (Exception e) {
            return null;
        } finally {
        	// The stream is closed on every path, whether decoding succeeded or failed, and any
        	// error while closing is ignored.
        	if(is != null){
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
    }

}
