/*
 * Keeps saved villages in the saved table of saved.db. Each insertHistory call writes one row, and
 * getAllData reads them back in insertion order. Rows reuse HistoryModel, so the village name
 * comes back through getCityName and the address through getDate. PlaceSearchTest checks that
 * mapping on both the save and list screens.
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
 * The villages that were saved, each with its address.
 */
public class SavedDB extends SQLiteOpenHelper {

    private static final String TABLE = "saved";

    public SavedDB(Context context) {
        super(context, "saved.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE saved (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, latitude REAL, longitude REAL, address TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertHistory(String name, double latitude, double longitude, String address) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("latitude", latitude);
        values.put("longitude", longitude);
        values.put("address", address);
        // id is the only unique column, so each call adds a new row, even for a village that is
        // already saved.
        getWritableDatabase().insert(TABLE, null, values);
    }

    /**
     * Each saved village as a HistoryModel, its address in the field shown under the name.
     */
    public List<HistoryModel> getAllData() {
        List<HistoryModel> list = new ArrayList<>();
        // Ordering by the autoincrement id lists villages oldest saved first. Changing the
        // projection order would change which getter returns each column.
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"name", "latitude", "longitude", "address"}, null, null, null, null, "id");
        while (cursor.moveToNext()) {
            list.add(new HistoryModel(cursor.getString(0), cursor.getDouble(1), cursor.getDouble(2), cursor.getString(3)));
        }
        cursor.close();
        return list;
    }
}
