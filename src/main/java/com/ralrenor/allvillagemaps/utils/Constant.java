package com.ralrenor.allvillagemaps.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import com.ralrenor.allvillagemaps.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Tables and helpers shared by the screens.
 */
public class Constant {

    /**
     * The index of the state row tapped last; the lists below it show that state's icon.
     */
    public static int selectedState = 0;

    /**
     * One icon for each state row of country.json, in the same order.
     */
    public static int[] imgList = {R.drawable.state_maharashtra, R.drawable.state_gujarat};

    public static String[] country = {"Select Country", "Bangladesh", "Bhutan", "France", "India", "Nepal", "Pakistan", "Sri Lanka", "United Arab Emirates", "United Kingdom"};

    public static String[] citynames = {"mumbai", "delhi", "kolkata", "chennai", "bangalore", "hyderabad", "pune", "ahmedabad", "jaipur", "lucknow",
            "kanpur", "nagpur", "surat", "vadodara", "rajkot", "indore", "bhopal", "patna", "chandigarh", "amritsar",
            "ludhiana", "agra", "varanasi", "meerut", "guwahati", "bhubaneswar", "coimbatore", "madurai", "kochi", "thiruvananthapuram",
            "visakhapatnam", "vijayawada", "mysore", "mangalore", "nashik", "aurangabad", "kolhapur", "solapur", "panaji", "shimla",
            "dehradun", "srinagar", "jammu", "ranchi", "raipur", "jodhpur", "udaipur", "gwalior"};

    public static int[] stdcodes = {22, 11, 33, 44, 80, 40, 20, 79, 141, 522,
            512, 712, 261, 265, 281, 731, 755, 612, 172, 183,
            161, 562, 542, 121, 361, 674, 422, 452, 484, 471,
            891, 866, 821, 824, 253, 240, 231, 217, 832, 177,
            135, 194, 191, 651, 771, 291, 294, 751};

    /**
     * The text of an asset file, read as UTF-8.
     */
    public static String AssetJSONFile(String filename, Context context) throws IOException {
        InputStream inputStream = context.getAssets().open(filename);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, read);
        }
        inputStream.close();
        return outputStream.toString("UTF-8");
    }

    public static void hideKeyboard(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * True when the geocoded country and the selected entry name the same country, ignoring case.
     */
    public static boolean compare(String geocodedCountry, String selectedCountry) {
        return geocodedCountry != null && geocodedCountry.equalsIgnoreCase(selectedCountry);
    }
}
