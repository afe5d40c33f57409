/*
 * Holds one production record as parsed by Gson, whose SerializedName annotations map the JSON
 * keys, which mix snake_case and camelCase, onto package-private fields. Instances come either
 * from deserialization through the no-argument constructor or from the full constructor, and are
 * read only through getters.
 */
package com.brasavex.tvshowsquiz.domain.resources;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ProductionJsonDao {

    @SerializedName("sort_index")
    int sortIndex;
    @SerializedName("hash")
    String hash;
    @SerializedName("title")
    String title;
    @SerializedName("original_title")
    String originalTitle;
    @SerializedName("startColor")
    String startColor;
    @SerializedName("endColor")
    String endColor;
    @SerializedName("textColor")
    String textColor;
    @SerializedName("iconColor")
    String iconColor;
    @SerializedName("id")
    int id;
    @SerializedName("hasQuestions")
    boolean hasQuestions;
    /**
     * Epoch milliseconds; getCreatedDate turns this into a Date.
     */
    @SerializedName("createdDate")
    long createdDate;

    public ProductionJsonDao() {
    }

    /**
     * Argument order differs from field order: sortIndex comes last, after createdDate.
     */
    public ProductionJsonDao(String hash, String title, String originalTitle, String startColor, String endColor,
                             String textColor, String iconColor, int id, boolean hasQuestions, long createdDate,
                             int sortIndex) {
        this.hash = hash;
        this.title = title;
        this.originalTitle = originalTitle;
        this.startColor = startColor;
        this.endColor = endColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.id = id;
        this.hasQuestions = hasQuestions;
        this.createdDate = createdDate;
        this.sortIndex = sortIndex;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public String getHash() {
        return hash;
    }

    public String getTitle() {
        return title;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public String getStartColor() {
        return startColor;
    }

    public String getEndColor() {
        return endColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getIconColor() {
        return iconColor;
    }

    public int getId() {
        return id;
    }

    public boolean hasQuestions() {
        return hasQuestions;
    }

    /**
     * Builds a new Date on each call from the stored milliseconds, so changing the returned object
     * leaves this record unchanged; a createdDate absent from the JSON stays 0 and yields the
     * epoch.
     */
    public Date getCreatedDate() {
        return new Date(createdDate);
    }
}
