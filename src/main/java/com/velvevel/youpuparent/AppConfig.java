/*
 * Holds four screen-scaled font sizes and two server base addresses chosen by testMode. All of
 * them are fixed once, when the interface is first initialized.
 */
package com.velvevel.youpuparent;

public interface AppConfig {

    /**
     * Each size uses screenScale as it stands at that moment; for example, a scale of 0.5 turns 66
     * into 33.
     */
    public static int fontSizeXL = (int) (66*GlobalState.screenScale);// 超大
    public static int fontSizeL = (int) (54*GlobalState.screenScale);// 大
    public static int fontSizeM = (int) (48*GlobalState.screenScale);// 中
    public static int fontSizeS = (int) (38*GlobalState.screenScale);// 小

    /***
     * 是否测试模式
     */
    public static Boolean testMode = false;

    public static String apiUrl = testMode ? "http://203.0.113.10:8080" : "http://api.service.example";

    public static String jcUrl = testMode ? "http://192.168.1.89" : "http://jc.service.example";

}
