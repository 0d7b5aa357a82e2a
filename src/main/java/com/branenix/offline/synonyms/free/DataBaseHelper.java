/*
 * Copies a prebuilt SQLite file from assets into the app's database path, then reads every row of
 * its quiz table into Question objects in id order. createDataBase() must run before
 * getAllQuestions(): onCreate() builds no tables, so without the copy the query finds no quiz
 * table and fails.
 */
package com.branenix.offline.synonyms.free;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the prebuilt question database that ships in assets/ (table quiz).
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "synonyms.db";

	private final Context context;

	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, 1);
		this.context = context;
	}

	/**
	 * Copies the database from assets/ to its place, unless it is there already.
	 */
	public void createDataBase() throws IOException {
		File dbFile = context.getDatabasePath(DB_NAME);
		// An existing file is kept as it is, so a changed asset never replaces an earlier copy.
		if (dbFile.exists()) {
			return;
		}
		dbFile.getParentFile().mkdirs();
		try (InputStream in = context.getAssets().open(DB_NAME);
				OutputStream out = new FileOutputStream(dbFile)) {
			byte[] buffer = new byte[8192];
			int length;
			// read() returns -1 at end of stream; only the bytes each read filled are written.
			while ((length = in.read(buffer)) > 0) {
				out.write(buffer, 0, length);
			}
		}
	}

	public List<Question> getAllQuestions() {
		List<Question> questions = new ArrayList<Question>();
		SQLiteDatabase db = getReadableDatabase();
		try (Cursor cursor = db.rawQuery("SELECT question, optA, optB, optC, optD, answer FROM quiz ORDER BY id", null)) {
			while (cursor.moveToNext()) {
				questions.add(new Question(cursor.getString(0), cursor.getString(1), cursor.getString(2),
						cursor.getString(3), cursor.getString(4), cursor.getString(5)));
			}
		}
		// Closing here means every call reopens the database; the returned list is already filled.
		close();
		return questions;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The database is prebuilt and copied by createDataBase().
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
