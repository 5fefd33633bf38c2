/*
 * Groups four static string constants, three keys and one channel tag, readable without creating
 * an instance.
 */
package com.telsara.boot;

public class Constant {
    public static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
    public static final String UMENG_CHANNEL = "gg";
    public static final String AF_DEV_KEY = "YOUR_AF_DEV_KEY";
    public static final String TENJIN_APPKEY = "YOUR_TENJIN_APPKEY";

}
