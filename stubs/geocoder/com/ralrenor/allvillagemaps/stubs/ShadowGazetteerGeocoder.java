// Stands in for Google's geocoding service behind android.location.Geocoder, which these machines lack (under Robolectric the real call times out); it answers from gazetteer.tsv beside it.
package com.ralrenor.allvillagemaps.stubs;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class ShadowGazetteerGeocoder {

    private static List<String[]> sEntries;

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) throws IOException {
        List<Address> result = new ArrayList<>();
        // A null name is treated as empty here, where Android's Geocoder throws
        // IllegalArgumentException. Only exact, case-insensitive name matches are returned.
        String wanted = locationName == null ? "" : locationName.trim();
        for (String[] entry : entries()) {
            if (result.size() < maxResults && entry[0].equalsIgnoreCase(wanted)) {
                result.add(toAddress(entry));
            }
        }
        return result;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        List<String[]> sorted = new ArrayList<>(entries());
        sorted.sort(Comparator.comparingDouble(e -> distance(latitude, longitude, Double.parseDouble(e[6]), Double.parseDouble(e[7]))));
        List<Address> result = new ArrayList<>();
        for (String[] entry : sorted.subList(0, Math.min(Math.max(maxResults, 0), sorted.size()))) {
            result.add(toAddress(entry));
        }
        return result;
    }

    // Equirectangular approximation, in radians; only the order matters here.
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double x = Math.toRadians(lng2 - lng1) * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        double y = Math.toRadians(lat2 - lat1);
        return Math.sqrt(x * x + y * y);
    }

    private static Address toAddress(String[] e) {
        Address address = new Address(Locale.getDefault());
        address.setFeatureName(e[0]);
        address.setCountryName(e[1]);
        address.setAdminArea(e[2]);
        address.setSubAdminArea(e[3]);
        address.setLocality(e[4]);
        address.setAddressLine(0, e[5]);
        address.setLatitude(Double.parseDouble(e[6]));
        address.setLongitude(Double.parseDouble(e[7]));
        return address;
    }

    private static synchronized List<String[]> entries() throws IOException {
        if (sEntries == null) {
            List<String[]> list = new ArrayList<>();
            InputStream in = ShadowGazetteerGeocoder.class.getResourceAsStream("gazetteer.tsv");
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                reader.readLine();
                String line;
                while ((line = reader.readLine()) != null) {
                    if (!line.trim().isEmpty()) {
                        list.add(line.split("\t", -1));
                    }
                }
            }
            sEntries = list;
        }
        return sEntries;
    }
}
