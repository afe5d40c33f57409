/*
 * Gson target for one bundled question, filled from the keys named in the SerializedName
 * annotations and read only through getters; a key that is missing leaves its string null and
 * index 0, and the order of the four answers is taken as given.
 */
package com.brasavex.tvshowsquiz.domain.resources;

import com.google.gson.annotations.SerializedName;

/**
 * answer1 is the correct answer. index is the question's position in its production, seven per
 * level.
 */
public class QuestionJsonDao {

    @SerializedName("hash")
    String hash;
    @SerializedName("text")
    String text;
    @SerializedName("answer1")
    String answer1;
    @SerializedName("answer2")
    String answer2;
    @SerializedName("answer3")
    String answer3;
    @SerializedName("answer4")
    String answer4;
    @SerializedName("index")
    int index;

    public QuestionJsonDao() {
    }

    public String getHash() {
        return hash;
    }

    public String getText() {
        return text;
    }

    public String getAnswer1() {
        return answer1;
    }

    public String getAnswer2() {
        return answer2;
    }

    public String getAnswer3() {
        return answer3;
    }

    public String getAnswer4() {
        return answer4;
    }

    public int getIndex() {
        return index;
    }
}
