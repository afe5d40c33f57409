package com.brasavex.tvshowsquiz.domain.rest.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of a question report: the app version and the reported questions.
 */
public class ReportRequest {

    @SerializedName("app_version")
    String appVersion;
    @SerializedName("questions")
    List<ReportedQuestionRequest> questions = new ArrayList<>();

    public ReportRequest(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Returns this request, so it can be used as a zip function.
     */
    public ReportRequest addAll(List<ReportedQuestionRequest> questions) {
        this.questions.addAll(questions);
        return this;
    }
}
