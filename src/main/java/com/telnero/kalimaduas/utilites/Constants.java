/*
 * Builds the app's service addresses, storage paths and shared keys as static values, plus helper
 * methods that append paging, language, search and id filters as query parameters to those
 * addresses. The base domain and the search root are read from system properties, with a built-in
 * default for each, so they can be changed without editing the code. Storage paths are fixed once,
 * when the class loads, from the external storage directory. The book helpers turn a date-added
 * epoch into a year inside the file address.
 */
package com.telnero.kalimaduas.utilites;

import android.os.Environment;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @function - this files contains all the extra stuff used around the apps like constants, webservices and service stuff, etc
 */

public class Constants {

    private static  final int APPLICATION_WEB_ID=19;
    /**
     * Read once at class load, so setting the property later has no effect on any path built from
     * it.
     */
    private static final String DOMAIN=System.getProperty("media.domain", "https://www.media-portal.example/");
    public static final String DEVELOPER_KEY="";

    public static final String PROGRAMM_PATH=DOMAIN+"medialibraryservice/programs/app/"+APPLICATION_WEB_ID;
    public static final String CATEGORY_PATH=DOMAIN+"medialibraryservice/category/app/"+APPLICATION_WEB_ID;
    private static final String APPLICTION_PATH_MEDIA=DOMAIN+"medialibraryservice/";
    private static final String MEDIA_APPLICATION_PATH =APPLICTION_PATH_MEDIA +"appcategory"+"/"+APPLICATION_WEB_ID;
    private static final String MEDIA_PROGRAM_PATH =APPLICTION_PATH_MEDIA +"programsmedia"+"/"+"mobile"+"/"+"app"+"/"+APPLICATION_WEB_ID;
    public static final String MEDIA_APPLICATION_PATH_CAT =APPLICTION_PATH_MEDIA +"category"+"/"+"app"+"/"+APPLICATION_WEB_ID;

    private static final String APPLICTION_PATH_BOOK=DOMAIN+"wsbookslibrary/";
    private static final String BOOK_APPLICATION_PATH=APPLICTION_PATH_BOOK+"reqbooks?author=13";

    public static final String SPIRITUAL_DATA_PATH="https://www.media-portal.example/wsameereahlesunnat/getspiritualinfo";
    public static final String IMG_URL="https://data2.media-portal.example/mobile/static/images/apps/"+"103"+"/app/";

    private static final String SD_CARD_FOLDER="KidsApp";
    /**
     * Read once at class load, so the audio, video and PDF folders below all hang off this one
     * path.
     */
    private static final String SD_CARD= Environment.getExternalStorageDirectory().getPath();
    public static final String AUDIO_DATA_PATH=SD_CARD+"/"+SD_CARD_FOLDER+"/"+"Audio";
    public static final String VIDEO_DATA_PATH=SD_CARD+"/"+SD_CARD_FOLDER+"/"+"Video";
    public static final String BOOK_DATA_PATH=SD_CARD+"/"+SD_CARD_FOLDER+"/"+"PDF";

    public static final String CATEGORY="category";
    public static final String PROGRAMM="program";

    public static final String THUMBNAIL_FOLDER="mediathumbs";
    public static final String THUMBNAIL_NAME="thumb_";

    public static final String footHtml = "</body></html>";

    public static final String LANGUAGE_ENGLISH="en";
    public static final String LANGUAGE_URDU="ur";

    public static final String FIREBASE_NOTIFICATION_NEWS="channelnews";

    /**
     * Download and task state keys, compared as plain strings.
     */
    public static final String STATUS_PENDING="status_pending";
    public static final String STATUS_EMPTY="status_empty";
    public static final String STATUS_SUCCESSFUL="status_successful";
    public static final String STATUS_RUNNING="status_running";
    public static final String STATUS_PAUSED="status_paused";
    public static final String STATUS_FAILED="status_failed";


    public static final String MEDIA_DESCRIPTION_ARGUMENT="media_description_argument";
    public static final String BOOK_DESCRIPTION_ARGUMENT="book_description_argument";
    public static final String LIST_ARGUMENT="list_argument";

    /**
     * Media type codes; the three values are distinct, so each can be told apart by a switch.
     */
    public static final int TYPE_VIDEO=0;
    public static final int TYPE_AUDIO=1;
    public static final int TYPE_BOOK=2;

    public static final String VIDEO_ARGUMENT="agument_video_url";

    /**
     * Root for search requests, overridable through a system property like the domain.
     */
    private static String SEARCH_COMPLETE=System.getProperty("media.search", "http://203.0.113.10:8080/medialibraryservice/");


    /**
     * Builds a search address. media_type must not be null, since equals is called on it; any
     * value other than CATEGORY takes the program form. For example, (1, 20, "en", "dua", [3, 7],
     * CATEGORY) gives the root plus
     * "allmedia/mobile/app/19?pn=1&ps=20&stype=cat&lang=en&search=dua&catids=3,7".
     */
    public static String getSearchcomplete(int page_number,int page_size, String language, String search,List<Integer> cat_id,String media_type) {
        String search_complete_path;
        if(media_type.equals(CATEGORY)){
            search_complete_path=SEARCH_COMPLETE+"allmedia/mobile/app/"+APPLICATION_WEB_ID+"?pn="+page_number+"&ps="+page_size+"&stype=cat";
        }else{
            search_complete_path=SEARCH_COMPLETE+"allmedia/mobile/app/"+APPLICATION_WEB_ID+"?pn="+page_number+"&ps="+page_size+"&stype=pro";
        }

        if(language != null ){
            search_complete_path=search_complete_path+"&lang="+language;
        }
        // An empty or single-space search is dropped, but other blank strings such as two spaces
        // are encoded and sent.
        if(search != null && !search.equals("") && !search.equals(" ")) {
            try {
                // URLEncoder turns spaces into '+' and escapes non-ASCII text, such as Urdu, as
                // UTF-8 percent codes.
                search_complete_path=search_complete_path+"&search="+ URLEncoder.encode(search, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Category searches filter by catids and program searches by proids; a null or empty list
        // adds no filter at all.
        if(media_type.equals(CATEGORY) ) {
            if(cat_id!= null && !cat_id.isEmpty()){
                search_complete_path=search_complete_path+"&catids=";
                for(Integer cat : cat_id){
                    search_complete_path+=cat+",";

                }
                // Each id is written with a trailing comma, so the last character is cut off;
                // "3,7," becomes "3,7". This runs only when the list has at least one id, so there
                // is always a comma to remove.
                search_complete_path=search_complete_path.substring(0,search_complete_path.length() - 1);
            }
        }else{
            if(cat_id != null && !cat_id.isEmpty()){
                search_complete_path=search_complete_path+"&proids=";
                for(Integer cat : cat_id){
                    search_complete_path+=cat+",";
                }
                search_complete_path=search_complete_path.substring(0,search_complete_path.length() - 1);
            }
        }
        return  search_complete_path;
    }

    /**
     * Same steps as the search builder, but on the plain listing paths and with programId as the
     * program filter name.
     */
    public static String getMediaDataURl(int page_number,int page_size, String language, String search,List<Integer> cat_id,String media_type) {
        String path_complete;
        if(media_type.equals(CATEGORY)){
            // The base paths have no query part yet, so paging starts the query with '?'.
            path_complete=MEDIA_APPLICATION_PATH+"?pn="+page_number+"&ps="+page_size;
        }else{
            path_complete=MEDIA_PROGRAM_PATH+"?pn="+page_number+"&ps="+page_size;
        }
        if(language != null ){
            path_complete=path_complete+"&lang="+language;
        }
        if(search != null && !search.equals("") && !search.equals(" ")) {
            try {
                path_complete=path_complete+"&search="+ URLEncoder.encode(search, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        if(media_type.equals(CATEGORY) ) {
            if(cat_id!= null && !cat_id.isEmpty()){
                path_complete=path_complete+"&catids=";
                for(Integer cat : cat_id){
                    path_complete+=cat+",";

                }
                path_complete=path_complete.substring(0,path_complete.length() - 1);
            }
        }else{
            if(cat_id != null && !cat_id.isEmpty()){
                path_complete=path_complete+"&programId=";
                for(Integer cat : cat_id){
                    path_complete+=cat+",";
                }
                path_complete=path_complete.substring(0,path_complete.length() - 1);
            }
        }
        return  path_complete;
    }
    public static String getBookDataURl(int page_number,int page_size, String language, String search) {
        // The book path already carries a query after '?', so paging joins with '&' instead. No id
        // filter is offered for books.
        String path_complete=BOOK_APPLICATION_PATH+"&pn="+page_number+"&ps="+page_size;
        if(language != null ){
            path_complete=path_complete+"&lang="+language;
        }

        if(search != null && !search.equals("") && !search.equals(" ")) {
            try {
                path_complete=path_complete+"&search="+ URLEncoder.encode(search, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return path_complete;
    }

    /**
     * Calendar.getInstance uses the device's default time zone, so an epoch near a year boundary
     * can fall in either year. For example, book 42 in "ur" added in 2015 gives
     * ".../Read/ur/2015/42/bt42.jpg".
     */
    public static String getThumbnailUrlForBook(int book_id, String lang, long date_added_epoch) {
        Date date_added=new Date(date_added_epoch);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date_added);
        return "https://data2.media-portal.example/Data/Books/Read/"+lang+"/"+cal.get(Calendar.YEAR)+"/"+book_id+"/"+"bt"+book_id+".jpg";
    }

    /**
     * The page count is part of the file name, so book 42 with 120 pages added in 2015 in "en"
     * gives ".../Download/en/pdf/2015/42-120.pdf".
     */
    public static String getPDFUrlForBook(int book_id, String lang, int number_of_pages, long date_added_epoch) {
        Date date_added=new Date(date_added_epoch);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date_added);
        return "https://data2.media-portal.example/Data/Books/Download/"+lang+"/pdf/"+cal.get(Calendar.YEAR)+"/"+book_id+"-"+number_of_pages+".pdf";
    }


    /**
     * Intent action strings. Each is unique, so a receiver can tell the commands apart by matching
     * the action.
     */
    public interface ACTION {
        String MAIN_ACTION = "com.sampleapps.customnotification.action.main";
        String PLAY_ACTION = "com.sampleapps.customnotification.action.play";
        String NEXT_ACTION = "com.sampleapps.customnotification.action.next";
        String STARTFOREGROUND_ACTION = "com.sampleapps.customnotification.action.startforeground";
        String STOPFOREGROUND_ACTION = "com.sampleapps.customnotification.action.stopforeground";
        String INIT_ACTION = "com.sampleapps.customnotification.action.init";
        String PAUSE = "com.sampleapps.customnotification.action.pause";
    }

    public interface NOTIFICATION_ID {
        int FOREGROUND_SERVICE = 101;
    }

}
