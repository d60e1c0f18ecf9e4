/*
 * Reads and writes an SQLite database that ships in the app's assets, using the asset helper base
 * class to supply it. Each query method opens a handle, builds SQL text from ids and locale
 * strings, walks a Cursor into model objects or strings, and closes the cursor before returning.
 * The locale comes either from Utils.getLocale or from a per-screen language read through
 * Utils.getStringLanguage. The voice choice from Utils.getVoiceSelection picks between the
 * "audio/" and "audio_child/" path prefixes. The download table is the only table written to here,
 * through insertDownload and deleteDownload, and getMedia reads it back.
 */
package com.telnero.kalimaduas.utilites;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.telnero.kalimaduas.model.CategoryModel;
import com.telnero.kalimaduas.model.DataModel;
import com.telnero.kalimaduas.model.HeadingModel;
import com.telnero.kalimaduas.serverbeans.Media;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteAssetHelper {

	private static final String DATABASE_NAME = "KidsApplication.db";
	/**
	 * With the forced upgrade set in the constructor, raising this above the version stored on the
	 * device makes the base class replace the local database with the bundled asset copy, so rows
	 * added to the download table do not survive that upgrade.
	 */
	private static final int DATABASE_VERSION = 3;

	/**
	 * Column and table names for the download table, used both as ContentValues keys and in the
	 * select and delete clauses; they must match the columns of the asset database.
	 */
	public String ID = "id";
	public String NAME = "name";
	public String THUMB = "thumb";
	public String URL = "url";
	public String DOWNLOAD_TABLE = "download";

	/**
	 * Kept so every query can read the current locale, language and voice preferences through
	 * Utils.
	 */
	private Context context;

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
		// Asks the base class to overwrite the database on a version change instead of calling
		// onUpgrade with migration steps.
		setForcedUpgrade();
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Tables come from the bundled asset database; bump DATABASE_VERSION when it changes.
	}

	/**
	 * Returns every categories row whose locale equals the current Utils.getLocale value, as
	 * CategoryModel(category_id, category_text, locale), or an empty list when none match.
	 */
	public List<CategoryModel> getCategoryName() {
		SQLiteDatabase db = this.getReadableDatabase();
		List<CategoryModel> model = new ArrayList<>();
		String selectQuery = "SELECT * FROM categories" + " WHERE locale = '"
				+ Utils.getLocale(context) + "'";
		Cursor c = db.rawQuery(selectQuery, null);
		// The count check and moveToFirst together keep the do/while from reading a row on an
		// empty cursor.
		if (c.getCount() > 0) { // data exist
			if (c.moveToFirst()) {
				do {
					model.add(new CategoryModel(c.getInt(c
							.getColumnIndex("category_id")), c.getString(c
							.getColumnIndex("category_text")), c.getString(c
							.getColumnIndex("locale"))));
				} while (c.moveToNext());
			}
		}
		// The cursor is closed before the database, since reading it needs the open connection.
		c.close();
		db.close();
		return model;
	}

	/**
	 * Looks up the id first so a repeated download is not inserted twice. It returns 0 when the
	 * row already exists, or otherwise the result of db.insert, which is the new rowid or -1 on
	 * failure. For example, two calls with the same Media give a rowid and then 0.
	 */
	public long insertDownload(Media media) {
		SQLiteDatabase db = this.getWritableDatabase();
		long l = 0;
		String query = "SELECT * FROM download WHERE id = " + media.getId();
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.getCount() > 0) {
			db.close();
		} else {
			ContentValues contentValues = new ContentValues();
			contentValues.put(ID, media.getId());
			contentValues.put(NAME, media.getTitle());
			contentValues.put(THUMB, media.getThumbnailUrl());
			contentValues.put(URL, media.getUrl());
			l = db.insert(DOWNLOAD_TABLE, null, contentValues);
			db.close();
		}
		cursor.close();
		return l;
	}

	public int deleteDownload(Media media) {
		SQLiteDatabase db = this.getWritableDatabase();
		// Uses a bound argument for the id and returns the number of rows removed, which is 0 when
		// that id was never stored.
		int i = db.delete(DOWNLOAD_TABLE, ID + " = ?", new String[] { String.valueOf(media.getId()) });
		db.close();
		return i;
	}

	/**
	 * Rebuilds one Media per download row. The id is read as a string and passed through
	 * Integer.parseInt, so a non-numeric value in that column throws NumberFormatException.
	 */
	public List<Media> getMedia() {
		SQLiteDatabase db = this.getReadableDatabase();
		Media media;
		List<Media> model = new ArrayList<>();
		String selectQuery = "SELECT * FROM " + DOWNLOAD_TABLE;
		Cursor c = db.rawQuery(selectQuery, null);
		if (c.getCount() > 0) { // data exist
			if (c.moveToFirst()) {
				do {
					media = new Media();
					media.setId(Integer.parseInt(c.getString(c.getColumnIndex(ID))));
					media.setTitle(c.getString(c.getColumnIndex(NAME)));
					media.setThumbnailUrl(c.getString(c.getColumnIndex(THUMB)));
					media.setUrl(c.getString(c.getColumnIndex(URL)));
					// Fixed flags, so callers see each stored row as already downloaded and not in
					// progress.
					media.setIsdownloading("false");
					media.setIsdownloaded("true");
					model.add(media);
				} while (c.moveToNext());
			}
		}
		c.close();
		db.close();
		return model;
	}

	/**
	 * Headings of one category in the current locale, ordered by data_id so list positions follow
	 * the data order.
	 */
	public List<HeadingModel> getHeadingsName(int cat_id) {
		SQLiteDatabase db = this.getReadableDatabase();
		List<HeadingModel> model = new ArrayList<>();
		String selectQuery = "SELECT * FROM headings" + " WHERE category_id = "
				+ String.valueOf(cat_id) + " AND locale = '"
				+ Utils.getLocale(context) + "'" + " order by headings.data_id";
		Cursor c = db.rawQuery(selectQuery, null);
		if (c.getCount() > 0) { // data exist
			if (c.moveToFirst()) {
				do {
					model.add(new HeadingModel(cat_id, c.getInt(c
							.getColumnIndex("data_id")), c.getString(c
							.getColumnIndex("text")), c.getString(c
							.getColumnIndex("locale"))));
				} while (c.moveToNext());
			}
		}
		c.close();
		db.close();
		return model;
	}

	/**
	 * Same rows as getHeadingsName, but with the locale passed in and no ORDER BY, so rows come
	 * back in whatever order SQLite returns them.
	 */
	public List<HeadingModel> getBookMark(int cat_id, String locale) {
		SQLiteDatabase db = this.getReadableDatabase();
		List<HeadingModel> model = new ArrayList<>();
		String selectQuery = "SELECT * FROM headings" + " WHERE category_id = "
				+ String.valueOf(cat_id) + " AND locale = '" + locale + "'";
		Cursor c = db.rawQuery(selectQuery, null);
		if (c.getCount() > 0) { // data exist
			if (c.moveToFirst()) {
				do {
					model.add(new HeadingModel(cat_id, c.getInt(c
							.getColumnIndex("data_id")), c.getString(c
							.getColumnIndex("text")), c.getString(c
							.getColumnIndex("locale"))));
				} while (c.moveToNext());
			}
		}
		c.close();
		return model;
	}

	/**
	 * Only headings flagged with is_bookmark = 1 for the category and locale; empty list when none
	 * are bookmarked.
	 */
	public List<HeadingModel> getBookMarkName(int cat_id, String locale) {
		SQLiteDatabase db = this.getReadableDatabase();
		List<HeadingModel> model = new ArrayList<>();
		String selectQuery = "SELECT * from headings where headings.category_id = "
				+ cat_id
				+ " and headings.is_bookmark = 1 and headings.locale = '"
				+ locale + "'";
		Cursor cursor = db.rawQuery(selectQuery, null);
		if (cursor.getCount() > 0) { // data exist
			if (cursor.moveToFirst()) {
				do {
					model.add(new HeadingModel(cat_id, cursor.getInt(cursor
							.getColumnIndex("data_id")), cursor
							.getString(cursor.getColumnIndex("text")), cursor
							.getString(cursor.getColumnIndex("locale"))));
				} while (cursor.moveToNext());
			}
		}
		cursor.close();
		return model;
	}

	/**
	 * Narrows the bookmark lookup to a single data_id and also passes is_bookmark to the
	 * five-argument HeadingModel constructor.
	 */
	public List<HeadingModel> getBookMarkName(int cat_id, int data_id,
			String locale) {
		SQLiteDatabase db = this.getReadableDatabase();
		List<HeadingModel> model = new ArrayList<>();
		String selectQuery = "SELECT * from headings where headings.category_id ="
				+ cat_id
				+ " and headings.data_id = "
				+ data_id
				+ " and headings.is_bookmark = 1 and headings.locale = '"
				+ locale + "'";
		Cursor cursor = db.rawQuery(selectQuery, null);
		if (cursor.getCount() > 0) { // data exist
			if (cursor.moveToFirst()) {
				do {
					model.add(new HeadingModel(cat_id, cursor.getInt(cursor
							.getColumnIndex("data_id")), cursor
							.getString(cursor.getColumnIndex("text")), cursor
							.getInt(cursor.getColumnIndex("is_bookmark")),
							cursor.getString(cursor.getColumnIndex("locale"))));
				} while (cursor.moveToNext());
			}
		}
		cursor.close();
		return model;
	}

	/**
	 * Returns the text of the first matching heading, or null when no row matches; the break
	 * leaves the loop after one row, so any later duplicates are ignored.
	 */
	public String getContentName(int cat_id, int data_id, String locale) {
		SQLiteDatabase db = this.getReadableDatabase();
		String text = null;
		String selectQuery = "select text from headings where headings.category_id = "
				+ cat_id
				+ " and headings.data_id = "
				+ data_id
				+ " and headings.locale = '" + locale + "'";
		Cursor cursor = db.rawQuery(selectQuery, null);
		if (cursor.getCount() > 0) { // data exist
			if (cursor.moveToFirst()) {
				do {
					text = cursor.getString(cursor.getColumnIndex("text"));
					break;
				} while (cursor.moveToNext());
			}
		}
		cursor.close();
		return text;
	}

	/**
	 * Builds a relative audio path from audio_name by turning ".mp3" into a folder name. For
	 * example, "k1.mp3" with voice selection 0 gives "audio/k1/k1.mp3", and any other selection
	 * gives "audio_child/k1/k1.mp3". If several rows match, each pass overwrites audio, so the
	 * last row wins; with no row the result is null.
	 */
	public String getAudioPath(int data_id, int cat_id) {
		SQLiteDatabase db = this.getReadableDatabase();
		String audio = null;
		String selectQuery = "SELECT audio_name FROM category_audio"
				+ " WHERE category_id = " + String.valueOf(cat_id)
				+ " AND data_id = " + String.valueOf(data_id);
		Cursor cursor = db.rawQuery(selectQuery, null);
		if (Utils.getVoiceSelection(context) == 0) {
			if (cursor.getCount() > 0) { // data exist
				if (cursor.moveToFirst()) {
					do {
						String part = cursor.getString(cursor.getColumnIndex("audio_name"));
						audio = "audio/" + part.replace(".mp3", "/") + part;
					} while (cursor.moveToNext());
				}
			}
		} else {
			if (cursor.getCount() > 0) { // data exist
				if (cursor.moveToFirst()) {
					do {
						String part = cursor.getString(cursor.getColumnIndex("audio_name"));
						audio = "audio_child/" + part.replace(".mp3", "/") + part;
					} while (cursor.moveToNext());
				}
			}
		}
		cursor.close();
		db.close();
		return audio;
	}

	/**
	 * voiceId is the stored voice selection plus one, matched against
	 * category_audio_parts.voice_id, and it also picks the folder prefix. For example, audio_name
	 * "k1.mp3" and part_name "k1_2.mp3" with voiceId 1 give "audio/k1/k1_2.mp3". Parts are sorted
	 * by part_name as text, and this method uses the context argument rather than the field.
	 */
	public List<String> getChildAudios(Context context, int data_id, int cat_id) {
		SQLiteDatabase db = this.getReadableDatabase();
		int voiceId = Utils.getVoiceSelection(context) + 1;
		String selectQuery = "SELECT audio_name, part_name FROM category_audio_parts"
				+ " INNER JOIN category_audio ON category_audio.id = category_audio_parts.audio_id "
				+ " WHERE category_audio.category_id = "
				+ String.valueOf(cat_id)
				+ " AND category_audio.data_id = "
				+ String.valueOf(data_id)
				+ " AND category_audio_parts.voice_id = "
				+ voiceId
				+ " ORDER BY category_audio_parts.part_name";
		List<String> collection = new ArrayList<>();
		Cursor cursor = db.rawQuery(selectQuery, null);
		if (cursor.getCount() > 0) { // data exist
			if (cursor.moveToFirst()) {
				if (voiceId == 1) {
					do {
						String part = cursor.getString(cursor.getColumnIndex("audio_name"));
						String audio = "audio/" + part.replace(".mp3", "/") + cursor.getString(cursor.getColumnIndex("part_name"));
						collection.add(audio);
						Log.d("Path", audio);
					} while (cursor.moveToNext());
				} else {
					do {
						String part = cursor.getString(cursor.getColumnIndex("audio_name"));
						String audio = "audio_child/" + part.replace(".mp3", "/") + cursor.getString(cursor.getColumnIndex("part_name"));
						collection.add(audio);
						Log.d("Path", audio);
					} while (cursor.moveToNext());
				}
			}
		}
		cursor.close();
		db.close();
		return collection;
	}

	/**
	 * Returns the audio_word values for the category_audio row of this category and data id,
	 * sorted by display_order; empty list when there are none.
	 */
	public List<String> getWordByword(int data_id, int cat_id) {
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT audio_id,audio_word,display_order"
				+ " FROM category_audio_word"
				+ " INNER JOIN category_audio ON category_audio.id = category_audio_word.audio_id "
				+ " WHERE category_audio.category_id = "
				+ String.valueOf(cat_id) + " AND category_audio.data_id = "
				+ String.valueOf(data_id)
				+ " ORDER BY category_audio_word.display_order";
		List<String> collection = new ArrayList<>();
		Cursor cursor = db.rawQuery(selectQuery, null);
		if (cursor.getCount() > 0) { // data exist
			if (cursor.moveToFirst()) {
				do {
					collection.add(cursor.getString(cursor.getColumnIndex("audio_word")));
				} while (cursor.moveToNext());
			}

		}
		cursor.close();
		db.close();
		return collection;
	}

	/**
	 * Takes the first path segment of getAudioPath, so "audio/k1/k1.mp3" yields "audio". It
	 * expects a matching category_audio row, because the split runs directly on that result.
	 */
	public String getParentAudioName(int data_id, int cat_id) {
		String[] word = getAudioPath(data_id, cat_id).split("/");
		return word[0];
	}

	/**
	 * Scans every locale row for one data item. The "ar" row fills the Arabic text. For category 1
	 * the row matching the kalma_language preference fills the translation, and for category 2 the
	 * row matching dua_language does; other categories get only the Arabic text. The method
	 * returns null when no rows exist, and otherwise a DataModel whose fields stay null when their
	 * locale row is missing.
	 */
	public DataModel getData(int data_id, int cat_id) {
		SQLiteDatabase db = this.getReadableDatabase();
		DataModel dataModel = null;
		String arabic = null;
		String data = null;
		String selectQuery = "SELECT * FROM categories_data "
				+ "WHERE data_id = " + String.valueOf(data_id)
				+ " AND category_id = " + String.valueOf(cat_id);
		Cursor cursor = db.rawQuery(selectQuery, null);
		if (cursor.getCount() > 0) {
			if (cursor.moveToFirst()) {
				do {
					String locale = cursor.getString(cursor.getColumnIndex("locale"));
					if (locale.equals("ar")) {
						arabic = cursor.getString(cursor.getColumnIndex("data_text"));
					} else {
						if (cat_id == 1) {
							if (locale.equals(Utils.getStringLanguage(context,
									"kalma_language"))) {
								data = cursor.getString(cursor.getColumnIndex("data_text"));
							}
						} else if (cat_id == 2) {
							if (locale.equals(Utils.getStringLanguage(context,
									"dua_language"))) {
								data = cursor.getString(cursor.getColumnIndex("data_text"));
							}
						}
					}
				} while (cursor.moveToNext());
				// Built only after the loop, because the Arabic and translated texts come from
				// different rows.
				dataModel = new DataModel(data_id, cat_id, arabic, data);
			}
		}
		cursor.close();
		db.close();
		return dataModel;
	}

	/**
	 * COUNT(*) always returns one row, so this is the number of categories_data rows for the
	 * category in the current locale, and 0 when there are none.
	 */
	public int getCategoryCount(int cat_id) {
		int count = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT COUNT(*) FROM categories_data " + "WHERE category_id = " + String.valueOf(cat_id) + " AND locale = '" + Utils.getLocale(context) + "'";
		Cursor cursor = db.rawQuery(selectQuery, null);
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			count = cursor.getInt(0);
		}
		cursor.close();
		db.close();
		return count;
	}

	/**
	 * For each heading in the sunnat_o_adaab_language locale, a second query fetches
	 * categories_data rows with the same data_id, category and locale, and one HeadingModel
	 * carrying data_text is added per data row. Headings without a data row are left out, and a
	 * heading with several data rows appears several times.
	 */
	public List<HeadingModel> getSunnatoAdab(int cat_id) {
		SQLiteDatabase db = this.getReadableDatabase();
		List<HeadingModel> model = new ArrayList<>();
		String selectQuery = "SELECT * FROM headings" + " WHERE category_id = "
				+ String.valueOf(cat_id) + " AND locale = '"
				+ Utils.getStringLanguage(context, "sunnat_o_adaab_language") + "'";
		Cursor c = db.rawQuery(selectQuery, null);
		if (c.getCount() > 0) { // data exist
			if (c.moveToFirst()) {
				do {
					Cursor c2 = db.rawQuery("select * from categories_data where categories_data.data_id = " + c.getInt(c.getColumnIndex("data_id")) + " and categories_data.category_id = " + cat_id + " and categories_data.locale = '"
							+ Utils.getStringLanguage(context, "sunnat_o_adaab_language") + "'", null);
					if (c2.getCount() > 0) {
						if (c2.moveToFirst()) {
							do {
								model.add(new HeadingModel(cat_id, c.getInt(c
										.getColumnIndex("data_id")), c
										.getString(c.getColumnIndex("text")), c
										.getString(c.getColumnIndex("locale")), c2
										.getString(c2.getColumnIndex("data_text"))));
							} while (c2.moveToNext());
						}
					}
					// Closed on each outer pass so only one inner cursor is open while the heading
					// cursor is walked.
					c2.close();
				} while (c.moveToNext());
			}
		}
		c.close();
		db.close();
		return model;
	}

}
