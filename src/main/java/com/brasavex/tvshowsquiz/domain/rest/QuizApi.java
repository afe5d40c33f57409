/*
 * Retrofit interface describing three POST endpoints of the quiz backend, each returning an RxJava
 * Flowable of a response entity. Paths are relative to the Retrofit base URL.
 */
package com.brasavex.tvshowsquiz.domain.rest;

import com.brasavex.tvshowsquiz.domain.rest.entity.AddQuestionDao;
import com.brasavex.tvshowsquiz.domain.rest.entity.ReportQuestionDao;
import com.brasavex.tvshowsquiz.domain.rest.entity.ReportRequest;
import com.brasavex.tvshowsquiz.domain.rest.entity.SuggestProductionDao;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface QuizApi {

    /**
     * Form-encoded, so each Field becomes a key=value pair in the request body.
     */
    @FormUrlEncoded
    @POST("quizzes/api/suggest-production/")
    Flowable<SuggestProductionDao> suggestProduction(@Field("type") String type, @Field("lang") String lang,
                                                     @Field("title") String title);

    /**
     * Sends the whole ReportRequest as the request body through the configured converter, instead
     * of as form fields.
     */
    @POST("quizzes/api/report-questions/")
    Flowable<ReportQuestionDao> reportQuestions(@Body ReportRequest answers);

    /**
     * Form-encoded with exactly four answer fields plus production, lang and text.
     */
    @FormUrlEncoded
    @POST("quizzes/api/add-question/")
    Flowable<AddQuestionDao> addQuestion(@Field("production") String production, @Field("lang") String lang,
                                                     @Field("text") String text, @Field("answer1") String answer1,
                                                     @Field("answer2") String answer2, @Field("answer3") String answer3,
                                                     @Field("answer4") String answer4);
}
