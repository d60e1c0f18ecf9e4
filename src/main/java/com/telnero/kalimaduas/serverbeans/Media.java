/*
 * A plain holder for one media item from the server listing. The id, title, thumbnail, duration,
 * url and youtube link come from the long constructor or from setters. The two download flags
 * start null and are set separately later.
 */
package com.telnero.kalimaduas.serverbeans;

/**
 * One media item of the server listing. isdownloaded and isdownloading hold "true" or "false".
 */
public class Media {
    private int id;
    private String title, thumbnailUrl, duration, url, youtube, isdownloaded, isdownloading;

    /**
     * Leaves id at 0 and every string null, so the fields can be filled later through the setters.
     */
    public Media() {
    }

    /**
     * Of these arguments, only id, title, thumbnailUrl, duration, url and youtube are stored in
     * fields.
     */
    public Media(int id, String title, String thumbnailUrl, String programmeName, String duration,
                 String fileType, String url, String audioUrl, String description, String fileSize,
                 String youtube) {
        this.id = id;
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
        this.duration = duration;
        this.url = url;
        this.youtube = youtube;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getDuration() {
        return duration;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getYoutube() {
        return youtube;
    }

    public String getIsdownloaded() {
        return isdownloaded;
    }

    public void setIsdownloaded(String isdownloaded) {
        this.isdownloaded = isdownloaded;
    }

    public String getIsdownloading() {
        return isdownloading;
    }

    public void setIsdownloading(String isdownloading) {
        this.isdownloading = isdownloading;
    }
}
