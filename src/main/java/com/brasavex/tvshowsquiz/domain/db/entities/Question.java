/*
 * Room row for one quiz question: its text, four answer strings, the hash of its production and a
 * level. answerTime serves both as the answered flag and as the moment of answering. isAnswered
 * and setAnswered read and write only answerTime, so that one column decides the answered state.
 */
package com.brasavex.tvshowsquiz.domain.db.entities;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * hash is unique, so inserting a known question is ignored. answer1 is the correct answer. level
 * holds the question's index within its production (seven per level).
 */
@Entity(indices = {@Index(value = "hash", unique = true)})
public class Question {
    // With autoGenerate, an id of 0 on insert makes SQLite assign the next row id; both
    // constructors leave it at 0.
    @PrimaryKey(autoGenerate = true)
    int id;
    String hash;
    String gameHash;
    String text;
    String answer1;
    String answer2;
    String answer3;
    String answer4;
    /**
     * Set when the question is answered correctly; null while it is not.
     */
    Date answerTime;
    int level;

    public Question(){}

    public Question(String hash, String text, String answer1, String answer2, String answer3, String answer4, String gameHash, int level) {
        this.hash = hash;
        this.text = text;
        this.answer1 = answer1;
        this.answer2 = answer2;
        this.answer3 = answer3;
        this.answer4 = answer4;
        this.gameHash = gameHash;
        this.level = level;
    }

    // Returns a fixed-size list in field order, answer1 first. add and remove throw, and set
    // changes only the list, not the fields.
    public List<String> getAnswers() {
        return Arrays.asList(answer1, answer2, answer3, answer4);
    }

    public boolean isAnswered() {
        return answerTime != null;
    }

    // A wrong answer clears answerTime to null, which erases an earlier correct answer. A correct
    // one stamps the current time and replaces any older stamp.
    public void setAnswered(boolean correct) {
        answerTime = correct ? new Date() : null;
    }

    // Alias of getGameHash; both return gameHash.
    public String getProductionHash() {
        return gameHash;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getGameHash() {
        return gameHash;
    }

    public void setGameHash(String gameHash) {
        this.gameHash = gameHash;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAnswer1() {
        return answer1;
    }

    public void setAnswer1(String answer1) {
        this.answer1 = answer1;
    }

    public String getAnswer2() {
        return answer2;
    }

    public void setAnswer2(String answer2) {
        this.answer2 = answer2;
    }

    public String getAnswer3() {
        return answer3;
    }

    public void setAnswer3(String answer3) {
        this.answer3 = answer3;
    }

    public String getAnswer4() {
        return answer4;
    }

    public void setAnswer4(String answer4) {
        this.answer4 = answer4;
    }

    public Date getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(Date answerTime) {
        this.answerTime = answerTime;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
