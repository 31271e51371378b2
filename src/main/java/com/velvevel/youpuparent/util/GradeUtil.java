/*
 * Maps numeric school-system and grade codes to Chinese display names. The String overloads parse
 * the text and delegate to the int versions. When the text is not an integer, they return it
 * unchanged.
 */
package com.velvevel.youpuparent.util;

public class GradeUtil {
    public static String getEducationSystemName(int code){
        String result;
        switch(code){
            case 0:
                result = "暂未设置";
                break;
            case 1:
                result = "初中六三制";
                break;
            case 2:
                result = "初中五四制";
                break;
            case 3:
                result = "高中（文）";
                break;
            case 4:
                result = "高中（理）";
                break;
            case 5:
                result = "高中（不分文理）";
                break;
            case 6:
                result = "小学(六年制)";
                break;
            case 7:
                result = "小学(五年制)";
                break;
            // Unknown codes, such as 8 or -1, get the same not-set text as code 0, so this method
            // never returns null.
            default:
                result = "暂未设置";
        }
        return result;
    }

    public static String getEducationSystemName(String code){
        String result;
        // Null, empty and whitespace-only text are all treated as code 0.
        if(StringUtil.isBlank(code)){
            result = GradeUtil.getEducationSystemName(0);
        }else{
            try{
                int intCode = Integer.parseInt(code);
                result = GradeUtil.getEducationSystemName(intCode);
            }catch(NumberFormatException e){
                result = code;
            }
        }
        return result;
    }

    public static String getGradeName(int code){
        // This starts as null and only codes 0 to 12 replace it, so any other code returns null.
        // In getEducationSystemName, unknown codes get the not-set text instead.
        String result = null;
        switch(code) {
            case 0:
                result = "未设置";
                break;
            case 1:
                result = "一年级";
                break;
            case 2:
                result = "二年级";
                break;
            case 3:
                result = "三年级";
                break;
            case 4:
                result = "四年级";
                break;
            case 5:
                result = "五年级";
                break;
            case 6:
                result = "六年级";
                break;
            case 7:
                result = "七年级";
                break;
            case 8:
                result = "八年级";
                break;
            case 9:
                result = "九年级";
                break;
            case 10:
                result = "高一";
                break;
            case 11:
                result = "高二";
                break;
            case 12:
                result = "高三";
                break;
        }
        return result;
    }
    public static String getGradeName(String code){
        String result;
        // Only the exact empty string maps to code 0. Null reaches Integer.valueOf, throws
        // NumberFormatException, is caught and is returned as null. Whitespace is not trimmed
        // here.
        if("".equals(code)){
            result = GradeUtil.getGradeName(0);
        }else{
            try{
                // Integer.valueOf is unboxed to int, and leading zeros are accepted, so "03" gives
                // 三年级.
                int intCode = Integer.valueOf(code);
                result = GradeUtil.getGradeName(intCode);
            }catch (NumberFormatException e){
                result = code;
            }
        }
        return result;
    }
}
