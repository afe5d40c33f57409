package com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.model;

/**
 * A question of the finished level in the report dialog: ticked or not, with the user's note.
 */
public class ReportedQuestion {

    private final String questionHash;
    private final String questionText;
    private boolean checked;
    private String note = "";

    public ReportedQuestion(String questionHash, String questionText) {
        this.questionHash = questionHash;
        this.questionText = questionText;
    }

    public String getQuestionHash() {
        return questionHash;
    }

    public String getQuestionText() {
        return questionText;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
