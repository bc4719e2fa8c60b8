package com.developer.kok.personaldiary;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The diary's one table. Its columns stand in the order DataUpdation reads them by position:
 * 0 id, 1 date text, 2 title, 3 detail, 4 title font index, 5 detail font index.
 */
public class DataBaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "diary.db";
    private static final String TABLE = "entries";

    public DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT, title TEXT,"
                + " detail TEXT, title_font INTEGER, detail_font INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Returns true when the row was inserted. */
    public boolean add(String date, String title, String detail, int titleFont, int detailFont) {
        return getWritableDatabase().insert(TABLE, null, values(date, title, detail, titleFont, detailFont)) != -1;
    }

    /** Returns true when a row was changed, so an unknown id gives false. */
    public boolean update(String id, String date, String title, String detail, int titleFont, int detailFont) {
        return getWritableDatabase().update(TABLE, values(date, title, detail, titleFont, detailFont), "id = ?",
                new String[]{id}) > 0;
    }

    public void delete(String id) {
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{id});
    }

    /** The row with this id; a missing id (null) matches no row. */
    public Cursor search_id(String id) {
        return getReadableDatabase().rawQuery("SELECT * FROM " + TABLE + " WHERE id = ?", new String[]{id + ""});
    }

    /** Every entry, oldest first. */
    public Cursor all() {
        return getReadableDatabase().rawQuery("SELECT * FROM " + TABLE + " ORDER BY id", null);
    }

    private static ContentValues values(String date, String title, String detail, int titleFont, int detailFont) {
        ContentValues values = new ContentValues();
        values.put("date", date);
        values.put("title", title);
        values.put("detail", detail);
        values.put("title_font", titleFont);
        values.put("detail_font", detailFont);
        return values;
    }
}
