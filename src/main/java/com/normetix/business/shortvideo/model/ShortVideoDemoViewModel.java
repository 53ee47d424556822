/*
 * Holds a demo video's title, URL, cover image and one more image, all set by the constructor in
 * that order and kept as public fields.
 */
package com.normetix.business.shortvideo.model;

public class ShortVideoDemoViewModel {
    public String videoTitle;
    public String videoUrl;
    public String videoImage;
    public String image;

    public ShortVideoDemoViewModel(String videoTitle, String videoUrl, String videoImage, String image) {
        this.videoTitle = videoTitle;
        this.videoUrl = videoUrl;
        this.videoImage = videoImage;
        this.image = image;
    }
}
