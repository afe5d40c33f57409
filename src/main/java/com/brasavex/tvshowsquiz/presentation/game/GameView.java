/*
 * Callbacks the game presenter uses to push round, question, answer, coin and hint updates to the
 * screen. It also queries the screen for a context and for whether answers are already hidden.
 */
package com.brasavex.tvshowsquiz.presentation.game;

import android.content.Context;

import java.util.List;

/**
 * Presentation layer for the quiz game screen.
 */
public interface GameView {

  /**
   * The presenter passes the zero-based index plus one, so the first round is 1.
   */
  void onCurrentRoundChanged(int currentQuestion);

  void onCoinsChanged(int coins);

  void onQuestionChanged(String question);

  void onAnswersChanged(List<String> answers);

  /**
   * answerIndex is a position in the list most recently passed to onAnswersChanged.
   */
  void hideAnswer(int answerIndex);

  boolean isAnswersHidden();

  void onAnsweredCorrect(int coins);

  void showAllAnswers();

  void resetAnswerButtons();

  void onHintShowAnswerUsed(int correctAnswerIndex);

  void onGameEnd();

  Context getAppContext();

  void showError(int message);

}
