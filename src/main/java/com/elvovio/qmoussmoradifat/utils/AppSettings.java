package com.elvovio.qmoussmoradifat.utils;

/**
 * Settings shared across screens. The font size slider shows fontSize - 9.
 */
public class AppSettings {

    public static int fontSize = 18;
}
