/*
 * Room entity for one production row, keyed by hash. It holds display titles, colour strings for
 * drawing its card, a favourite flag, whether it has questions, a creation date and a sort
 * position. Getters mostly return fields as stored, with two exceptions: getTextColor falls back
 * to white, and isNew compares createdDate with a given date.
 */
package com.brasavex.tvshowsquiz.domain.db.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

@Entity
public class Production{

    /**
     * The primary key must be non-null, so it starts as an empty string when the no-argument
     * constructor is used.
     */
    @PrimaryKey @NonNull
    String hash = "";
    String title;
    String originalTitle;
    String startColor;
    String endColor;
    String textColor;
    String iconColor;
    /**
     * No constructor sets it, so a newly built production is not a favourite until
     * setFavorite(true).
     */
    boolean favorite;
    /**
     * A numeric id kept separately from the hash key; the hash is what identifies the row.
     */
    int id;
    boolean hasQuestions;
    Date createdDate;
    /**
     * Only the full constructor and setSortIndex set it, otherwise it stays 0.
     */
    int sortIndex;

    public Production(){}

    /**
     * Sets every column except favorite, which stays false.
     */
    public Production(String hash, String title, String originalTitle, String startColor, String endColor, String textColor, String iconColor, boolean hasQuestions, int id, Date createdDate, int sortIndex) {
        this.hash = hash;
        this.title = title;
        this.originalTitle = originalTitle;
        this.startColor = startColor;
        this.endColor = endColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.hasQuestions = hasQuestions;
        this.createdDate = createdDate;
        this.id = id;
        this.sortIndex = sortIndex;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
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

    /**
     * A null or empty stored colour returns "#FFFFFF". For example, a stored "" yields "#FFFFFF",
     * while a stored "#000000" is returned unchanged. setTextColor keeps the raw value, so the
     * fallback happens only at read time.
     */
    public String getTextColor() {
        if (textColor!=null && !textColor.isEmpty())
            return textColor;
        else
            return "#FFFFFF";
    }

    public String getIconColor() {
        return iconColor;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }


    public int getId() {
        return id;
    }

    public boolean hasQuestions(){
        return hasQuestions;
    }

    public Date getCreatedDate(){
        return createdDate;
    }

    /**
     * The comparison is strict: a createdDate equal to date gives false. createdDate must be set
     * first, since a null field throws when after is called.
     */
    public boolean isNew(Date date){
        return createdDate.after(date);
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStartColor(String startColor) {
        this.startColor = startColor;
    }

    public void setEndColor(String endColor) {
        this.endColor = endColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setIconColor(String iconColor) {
        this.iconColor = iconColor;
    }

    public void setHasQuestions(boolean hasQuestions) {
        this.hasQuestions = hasQuestions;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOriginalTitle(String originalTitle) {
        this.originalTitle = originalTitle;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

}
