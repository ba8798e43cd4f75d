/*
 * Logs searched places in the history table of history.db. insertHistory appends one row per call,
 * and getAllHistory reads every row back as HistoryModel objects. The table is created on the
 * first open at version 1. The address column fills the model's first field, so callers read it
 * through getCityName and the date text through getDate.
 */
package com.ralrenor.allvillagemaps.database_helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralrenor.allvillagemaps.model.HistoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The places that were searched, with the date of each search.
 */
public class HistoryDB extends SQLiteOpenHelper {

    private static final String TABLE = "history";

    public HistoryDB(Context context) {
        super(context, "history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE history (id INTEGER PRIMARY KEY AUTOINCREMENT, address TEXT, latitude REAL, longitude REAL, date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertHistory(String address, double latitude, double longitude, String date) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("latitude", latitude);
        values.put("longitude", longitude);
        values.put("date", date);
        getWritableDatabase().insert(TABLE, null, values);
    }

    public List<HistoryModel> getAllHistory() {
        List<HistoryModel> list = new ArrayList<>();
        // Sorting by the autoincrement id returns rows oldest first, in the order insertHistory
        // added them. Column indexes 0 to 3 below follow this projection array.
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"address", "latitude", "longitude", "date"}, null, null, null, null, "id");
        while (cursor.moveToNext()) {
            list.add(new HistoryModel(cursor.getString(0), cursor.getDouble(1), cursor.getDouble(2), cursor.getString(3)));
        }
        cursor.close();
        return list;
    }
}
