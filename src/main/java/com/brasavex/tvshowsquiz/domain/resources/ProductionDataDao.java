/*
 * Gson fills the three fields from their JSON keys; the getters hand them out, with lastUpdate
 * turned into a Date.
 */
package com.brasavex.tvshowsquiz.domain.resources;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * One production's bundled questions and fun facts, filled by Gson.
 */
public class ProductionDataDao {

    @SerializedName("lastUpdate")
    long lastUpdate;
    @SerializedName("questions")
    List<QuestionJsonDao> questions;
    @SerializedName("funFacts")
    List<FunFactJsonDao> funFacts;

    public ProductionDataDao() {
    }

    /**
     * Returns a new Date on each call; when the key is absent, lastUpdate stays 0 and the result
     * is the epoch.
     */
    public Date getLastUpdate() {
        return new Date(lastUpdate);
    }

    public List<QuestionJsonDao> getQuestions() {
        return questions;
    }

    public List<FunFactJsonDao> getFunFacts() {
        return funFacts;
    }
}
