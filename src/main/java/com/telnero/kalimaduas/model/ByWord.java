/*
 * Holds one word's audio entry: its audio id, display order and word text, each with a getter and
 * setter. Ints start at 0 and the word at null until set.
 */
package com.telnero.kalimaduas.model;

public class ByWord {
    private int audioId,orderDisplay;
    private String audioWord;

    public int getAudioId() {
        return audioId;
    }

    public void setAudioId(int audioId) {
        this.audioId = audioId;
    }

    public int getOrderDisplay() {
        return orderDisplay;
    }

    public void setOrderDisplay(int orderDisplay) {
        this.orderDisplay = orderDisplay;
    }

    public String getAudioWord() {
        return audioWord;
    }

    public void setAudioWord(String audioWord) {
        this.audioWord = audioWord;
    }
}
