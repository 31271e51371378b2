/*
 * Formats a millisecond duration as zero-padded MM:SS, or as HH:MM:SS once it reaches a full hour.
 * For example, 3,725,000 ms gives "01:02:05" and 125,000 ms gives "02:05".
 */
package com.velvevel.youpuparent.util;

public class DurationFormatter {
    public static String formatDuration(long millisince){
        long hour = millisince / (60*60*1000);
        long min  = ((millisince - hour*60*60*1000) / (60*1000));
        long s    = (millisince - hour*60*60*1000 - min*60*1000)/1000;
        String hourStr,minStr,sStr,s2;
        hourStr = hour<10L?"0"+hour:""+hour;
        minStr  = min<10L?"0"+min:""+min;
        sStr    = s<10L?"0"+s:""+s;
        if(hour>0){
            s2      = hourStr + ":"+minStr + ":" + sStr;
        }else{
            s2      = minStr + ":"+sStr;
        }
        return s2;
    }
}
