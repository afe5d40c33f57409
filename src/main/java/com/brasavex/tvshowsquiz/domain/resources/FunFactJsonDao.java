/*
 * Gson fills each field from the JSON key named in its SerializedName; because it has only
 * getters, a key that is missing leaves its string null and index 0.
 */
package com.brasavex.tvshowsquiz.domain.resources;

import com.google.gson.annotations.SerializedName;

/**
 * index is the level the fact belongs to.
 */
public class FunFactJsonDao {

    @SerializedName("hash")
    String hash;
    @SerializedName("text")
    String text;
    @SerializedName("source")
    String source;
    @SerializedName("index")
    int index;

    public FunFactJsonDao() {
    }

    public String getHash() {
        return hash;
    }

    public String getText() {
        return text;
    }

    public String getSource() {
        return source;
    }

    public int getIndex() {
        return index;
    }
}
