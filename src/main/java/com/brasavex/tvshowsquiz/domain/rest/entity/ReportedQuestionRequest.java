/*
 * Gson writes one entry of the questions list of a ReportRequest, sending the question's hash as
 * question_hash with its note.
 */
package com.brasavex.tvshowsquiz.domain.rest.entity;

import com.google.gson.annotations.SerializedName;

public class ReportedQuestionRequest {

    @SerializedName("question_hash")
    String questionHash;
    @SerializedName("note")
    String note;

    public ReportedQuestionRequest(String questionHash, String note) {
        this.questionHash = questionHash;
        this.note = note;
    }
}
