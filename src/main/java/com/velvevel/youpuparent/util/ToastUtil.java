/*
 * Shows short or long toasts through a single shared Toast. It is built on first use from the
 * application context. Later calls reset its text and duration and show it again, rather than
 * creating a new Toast.
 */
package com.velvevel.youpuparent.util;

import android.content.Context;
import android.widget.Toast;

import com.velvevel.youpuparent.R;

public class ToastUtil {
    /**
     * Because it is built from getApplicationContext(), the cached Toast does not keep the first
     * caller's Activity.
     */
    private static Toast toast = null;


    public static void showErrorByCode(Context context,int code) {
        // Only code 500 shows server_error. Any other code, such as 404 or -1, shows net_error.
        if( code == 500 ){
            ToastUtil.showShortRes(context, R.string.server_error);
        }else{
            ToastUtil.showShortRes(context, R.string.net_error);
        }
    };

    public static void showShort(Context context, String msg) {
        if (toast == null) {
            toast = Toast
                    .makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            // The text and the duration change, as the toast may have been made long.
            toast.setText(msg);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    public static void showShortRes(Context context, int msg) {
        if (toast == null) {
            toast = Toast
                    .makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            // setText(int) looks the text up by its string resource id.
            toast.setText(msg);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    public static void showLong(Context context, String msg) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), msg,
                    Toast.LENGTH_LONG);
        } else {
            toast.setText(msg);
            // The duration is set again because the shared toast may last have been shown as
            // short.
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.show();
    }

    public static void showLongRes(Context context, int msg) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), msg,
                    Toast.LENGTH_LONG);
        } else {
            toast.setText(msg);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.show();
    }
}
