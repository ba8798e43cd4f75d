package com.ralrenor.allvillagemaps.model;

/**
 * One row of HistoryDB or SavedDB: a place, its coordinates, and the text shown under its name.
 */
public class HistoryModel {

    private String cityName;
    private double latitude;
    private double longitude;
    private String date;

    public HistoryModel(String cityName, double latitude, double longitude, String date) {
        this.cityName = cityName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.date = date;
    }

    public String getCityName() {
        return cityName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getDate() {
        return date;
    }
}
