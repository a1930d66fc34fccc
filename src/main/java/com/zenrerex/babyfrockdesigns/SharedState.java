/*
 * Static values shared by the app's screens; they live as long as the process, and any class can
 * read or change them.
 */
package com.zenrerex.babyfrockdesigns;

import java.util.ArrayList;

public class SharedState {
    public static String lastSelectedName = "";
    public static String selectedName = "";
    public static final String placeholder = null;

    public static int width = 0;
    public static int height = 0;

    public static boolean isSaved = false;
    public static boolean isFavourite = false;
    public static boolean isLoaded = false;
    public static int mode = 0;

    /**
     * Raw lists, so entries are plain Objects and reads need casts.
     */
    public static ArrayList favourites = new ArrayList();
    public static int count = 0;
    public static ArrayList designNames = new ArrayList();
    public static ArrayList imageNames = new ArrayList();
    public static int pageCount;
    public static int position = 0;
    public static int selectedIndex;
}
