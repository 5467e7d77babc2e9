/*
 * Data holder for one survey question. It carries a name, the question text, a sub-question, a
 * list of SurveyAnswers, and two int values named minimumAnswer and maximumAnswer, each exposed
 * through a getter and setter pair.
 */
package com.telrevo.ayala.Survey.Object;

import java.util.List;

public class SurveyQuestions {
    private List<SurveyAnswers> answers;
    /**
     * No constructor or initializer assigns these fields, so unset ints read as 0 and unset
     * objects as null.
     */
    private int maximumAnswer;
    private int minimumAnswer;
    private String name;
    private String question;
    private String subQuestion;

    public List<SurveyAnswers> getAnswers() {
        return answers;
    }

    public int getMaximumAnswer() {
        return maximumAnswer;
    }

    public int getMinimumAnswer() {
        return minimumAnswer;
    }

    public String getName() {
        return name;
    }

    public String getQuestion() {
        return question;
    }

    public String getSubQuestion() {
        return subQuestion;
    }

    public void setAnswers(List<SurveyAnswers> answers) {
        this.answers = answers;
    }

    public void setMaximumAnswer(int maximumAnswer) {
        this.maximumAnswer = maximumAnswer;
    }

    public void setMinimumAnswer(int minimumAnswer) {
        this.minimumAnswer = minimumAnswer;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSubQuestion(String subQuestion) {
        this.subQuestion = subQuestion;
    }
}
