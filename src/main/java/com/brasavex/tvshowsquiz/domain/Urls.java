/*
 * Holds web addresses that all share one server base. The two share entries hold a %s placeholder,
 * to be filled with one value via String.format.
 */
package com.brasavex.tvshowsquiz.domain;

public class Urls {
    public static final String SERVER_URL = "https://www.quizapp.example/";
    public static final String PRIVACY_POLICY = SERVER_URL + "quizzes/privacy-policy/";
    public static final String COPYRIGHTS = SERVER_URL + "quizzes/copyrights/";
    public static final String QUESTION_SHARE = SERVER_URL + "quizzes/question/%s/";
    public static final String FUN_FACT_SHARE = SERVER_URL + "quizzes/fun-fact/%s/";
}
