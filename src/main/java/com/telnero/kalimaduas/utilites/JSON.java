/*
 * Static helpers turn server JSON responses into Media and CategoryMedia beans. A caller first
 * pulls an array out of a response object with one of the get...JSONArray accessors, then passes
 * it to a list builder, which calls the single-object parser for each element in order. The
 * org.json getters throw JSONException when a required key is missing or has the wrong type. That
 * exception is not caught here, so one bad element fails the whole list.
 */
package com.telnero.kalimaduas.utilites;

import com.telnero.kalimaduas.serverbeans.Media;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSON {

    /**
     * This class contains all the methods needed for the JSON parsing.
     */

    private static final String JSON_KEY_MEDIA_DESCRIPTION = "mediaDetail";
    private static final String JSON_KEY_MEDIA_FILESIZE = "fileSize";
    private static final String JSON_KEY_MEDIA_URL = "mediaUrl";
    private static final String JSON_KEY_MEDIA_AUDIO_URL = "audioUrl";
    private static final String JSON_KEY_LANGUAGE = "language";
    private static final String JSON_KEY_BOOK_ID = "bookId";
    private static final String JSON_KEY_CREATED_DATE = "createdDate";
    private static final String JSON_KEY_STATUS = "status";
    private static final String JSON_KEY_BOOK_DATA_ARRAY = "books";
    private static final String JSON_KEY_CATEGORY = "mediaType";
    private static final String JSON_KEY_JILD_NO = "bookJildNo";
    private static final String JSON_KEY_PAGES = "totalPages";
    /**
     * Names of the arrays in a response that hold media items, programmes and categories.
     */
    private static final String JSON_KEY_MEDIA_DATA_ARRAY = "appListMediaResponses";
    private static final String JSON_KEY_MEDIA_PROGRAMM_ARRAY = "programResponses";
    private static final String JSON_KEY_MEDIA_CATEGORIES_ARRAY = "categoryResponses";

    private static final String JSON_KEY_ID = "id";
    private static final String JSON_KEY_NAME_NORMAL = "normalName";
    private static final String JSON_KEY_NAME_NATIVE = "nativeName";
    private static final String JSON_KEY_SHORT_URL = "shortUrl";
    private static final String JSON_KEY_READING_TYPE = "readingType";

    private static final String JSON_KEY_NAME_IN_NATIVE = "nameInNative";
    private static final String JSON_KEY_NAME_IN_ROMAN = "nameInRoman";
    private static final String JSON_KEY_DURATION = "duration";
    private static final String JSON_KEY_FILE_TYPE = "fileType";
    private static final String JSON_KEY_DESCRIPTION = "description";
    /**
     * Same key as JSON_KEY_CATEGORY, so the media parser and the category parser read the same
     * field.
     */
    private static final String JSON_KEY_MEDIA_CAT_NAME = "mediaType";
    private static final String JSON_KEY_FEATURED = "featured";
    private static final String JSON_KEY_THUMBNAIL_URL = "thumbnailUrl";

    private static final String THUMBNAIL_URL = "thumbnailUrl";

    private static final String JSON_KEY_YOU_TUBE_URL = "youtubeUrl";
    /**
     * News json
     */
    private static final String JSON_NEWS_TITLE = "title";
    private static final String JSON_NEWS_URL = "url";

    private static final String JSON_KEY_TYPE = "type";


    private static final String JSON_KEY_SPIRITUAL_DATA_ARRAY = "categoryImages";

    private static final String PROGRAM_NAME_ROMAN = "pronameInRoman";

    /**
     * Most keys are required and throw when absent, including ones whose values are not passed on
     * to Media. mediaUrl and audioUrl are optional and default to the literal string "null", the
     * same text Android's getString returns for a JSON null, so callers cannot tell the two apart.
     */
    public static Media getMediaBeanFromJSONObject(JSONObject mediaBeanObject)
            throws JSONException {

        int mediaId = mediaBeanObject.getInt(JSON_KEY_ID);
        String mediaNativeName = mediaBeanObject.getString(JSON_KEY_NAME_IN_NATIVE);
        String mediaRomanName = mediaBeanObject.getString(JSON_KEY_NAME_IN_ROMAN);
        String mediaShortURl = mediaBeanObject.getString(JSON_KEY_SHORT_URL);
        String mediaThumbnailUrl = mediaBeanObject.getString(JSON_KEY_THUMBNAIL_URL);
        String mediaType = mediaBeanObject.getString(JSON_KEY_MEDIA_CAT_NAME);
        String mediaDuration = mediaBeanObject.getString(JSON_KEY_DURATION);
        String mediaFileType = mediaBeanObject.getString(JSON_KEY_FILE_TYPE);
        String mediaYoTubeUrl = mediaBeanObject.getString(JSON_KEY_YOU_TUBE_URL);
        String mediaUrl = "null";
        String mediaAUDIOUrl = "null";
        if (mediaBeanObject.has(JSON_KEY_MEDIA_URL))
            mediaUrl = mediaBeanObject.getString(JSON_KEY_MEDIA_URL);
        if (mediaBeanObject.has(JSON_KEY_MEDIA_AUDIO_URL))
            mediaAUDIOUrl = mediaBeanObject.getString(JSON_KEY_MEDIA_AUDIO_URL);

        String mediaDescription = mediaBeanObject.getString(JSON_KEY_MEDIA_DESCRIPTION);
        String mediaFileSize = mediaBeanObject.getString(JSON_KEY_MEDIA_FILESIZE);
        boolean mediaFeatured = mediaBeanObject.getBoolean(JSON_KEY_FEATURED);
        // The programme name falls back to mediaType unless pronameInRoman is present and not
        // "null". For example, {"mediaType":"Audio","pronameInRoman":"null"} gives "Audio".
        String mediaProgrammeName = mediaType;
        if (mediaBeanObject.has(PROGRAM_NAME_ROMAN) && !mediaBeanObject.getString(PROGRAM_NAME_ROMAN).equals("null")) {
            mediaProgrammeName = mediaBeanObject.getString(PROGRAM_NAME_ROMAN);
        }

        // Arguments are positional: id, roman name, thumbnail, programme name, duration, file
        // type, url, audio url, description, file size, YouTube url. Swapping two of them still
        // compiles but puts values in the wrong fields.
        return new Media(mediaId, mediaRomanName, mediaThumbnailUrl, mediaProgrammeName, mediaDuration, mediaFileType, mediaUrl, mediaAUDIOUrl, mediaDescription, mediaFileSize, mediaYoTubeUrl);
    }

    /**
     * A null or empty array yields an empty list, and elements keep their array order.
     */
    public static List<Media> getMediaBeanListFromJSONArray(
            JSONArray mediaBeanJSONArray) throws JSONException {

        List<Media> mediaBeanList = new ArrayList<>();
        if (mediaBeanJSONArray != null && mediaBeanJSONArray.length() > 0) {
            for (int i = 0; i < mediaBeanJSONArray.length(); i++) {
                Media mediaBean = getMediaBeanFromJSONObject(mediaBeanJSONArray
                        .getJSONObject(i));
                mediaBeanList.add(mediaBean);
            }
        }

        return mediaBeanList;
    }

    /**
     * A category is just its id and its mediaType text.
     */
    public static CategoryMedia getCategoryMediaBeanFromJSONObject(
            JSONObject mediaCategoryBeanObject) throws JSONException {

        int mediaCategoryId = mediaCategoryBeanObject.getInt(JSON_KEY_ID);
        String mediaCategoryName = mediaCategoryBeanObject
                .getString(JSON_KEY_CATEGORY);

        return new CategoryMedia(mediaCategoryId, mediaCategoryName);
    }

    public static List<CategoryMedia> getCategoryMediaBeanListFromJSONArray(
            JSONArray mediaCategoryBeanJSONArray) throws JSONException {

        List<CategoryMedia> mediaCategoryBeanList = new ArrayList<>();
        if (mediaCategoryBeanJSONArray != null
                && mediaCategoryBeanJSONArray.length() > 0) {
            for (int i = 0; i < mediaCategoryBeanJSONArray.length(); i++) {
                CategoryMedia mediaCategoryBeanJSON = getCategoryMediaBeanFromJSONObject(mediaCategoryBeanJSONArray
                        .getJSONObject(i));
                mediaCategoryBeanList.add(mediaCategoryBeanJSON);
            }
        }

        return mediaCategoryBeanList;
    }

    /**
     * Each array accessor throws JSONException when its key is missing, instead of returning null.
     */
    public static JSONArray getMediaJSONArray(JSONObject mediaJSONObject)
            throws JSONException {
        return mediaJSONObject.getJSONArray(JSON_KEY_MEDIA_DATA_ARRAY);
    }

    public static JSONArray getCategoriesJSONArray(JSONObject mediaJSONObject)
            throws JSONException {
        return mediaJSONObject.getJSONArray(JSON_KEY_MEDIA_CATEGORIES_ARRAY);
    }

    public static JSONArray getBookJSONArray(JSONObject bookJSONObject)
            throws JSONException {
        return bookJSONObject.getJSONArray(JSON_KEY_BOOK_DATA_ARRAY);
    }

    /**
     * getInt also accepts a numeric string such as "1".
     */
    public static int getJSONResponseStatus(JSONObject responseJSONObject)
            throws JSONException {
        return responseJSONObject.getInt(JSON_KEY_STATUS);
    }

    public static String getJSONNotificationType(JSONObject responseJSONObject)
            throws JSONException {
        return responseJSONObject.getString(JSON_KEY_TYPE);
    }

    public static String getNewsTitle(JSONObject jsonObject)
            throws JSONException {
        return jsonObject.getString(JSON_NEWS_TITLE);
    }

    public static String getNewsUrl(JSONObject jsonObject)
            throws JSONException {
        return jsonObject.getString(JSON_NEWS_URL);
    }


    public static JSONArray getSpiritualJSONArray(JSONObject mediaJSONObject)
            throws JSONException {
        return mediaJSONObject.getJSONArray(JSON_KEY_SPIRITUAL_DATA_ARRAY);
    }

    /**
     * Uses the three-argument CategoryMedia form, which carries a thumbnail, unlike the categories
     * list.
     */
    public static List<CategoryMedia> getProgrammMediaBeanListFromJSONArray(JSONArray mediaBeanJSONArray) throws JSONException {
        List<CategoryMedia> mediaBeanList = new ArrayList<>();
        if (mediaBeanJSONArray != null && mediaBeanJSONArray.length() > 0) {
            for (int i = 0; i < mediaBeanJSONArray.length(); i++) {
                CategoryMedia mediaBean = getProgrammMediaBeanFromJSONObject(mediaBeanJSONArray
                        .getJSONObject(i));
                mediaBeanList.add(mediaBean);
            }
        }


        return mediaBeanList;
    }

    public static JSONArray getProgramJSONArray(JSONObject mediaJSONObject) throws JSONException {
        return mediaJSONObject.getJSONArray(JSON_KEY_MEDIA_PROGRAMM_ARRAY);
    }

    /**
     * Reads id, nameInRoman and thumbnailUrl, and throws when any of them is missing.
     */
    public static CategoryMedia getProgrammMediaBeanFromJSONObject(JSONObject mediaBeanObject) throws JSONException {

        int mediaId = mediaBeanObject.getInt(JSON_KEY_ID);
        String mediaRomanName = mediaBeanObject.getString(JSON_KEY_NAME_IN_ROMAN);
        String mediaThumbnailUrl = mediaBeanObject.getString(JSON_KEY_THUMBNAIL_URL);

        return new CategoryMedia(mediaId, mediaRomanName, mediaThumbnailUrl);
    }
}
