/*
 * Declares what an audio controller offers: play or toggle a clip with a completion callback and
 * an icon-changing callback, bind a seek bar and two time labels, stop, seek by percentage, and
 * report the playing id and whether it is playing.
 */
package com.telnero.kalimaduas.callback;

import android.net.Uri;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telnero.kalimaduas.reusableviews.callbacks.ChangeImageIcon;
import com.telnero.kalimaduas.reusableviews.callbacks.OnTaskComplete;

public interface AudioControlInterface {
    public void playAudio(Uri path , OnTaskComplete onTaskComplete, ChangeImageIcon playImage);
    public void setSeekBar(SeekBar seekBar);
    public void setTotalTime(TextView total);
    public void setTimeCompleted(TextView current);
    public void playPause(String path, OnTaskComplete onTaskComplete, ChangeImageIcon changeImageIcon);
    public void stop();
    public String getPlayingAudioId();
    public boolean isPlaying();
    public void seekToPercentage(int percentage);
}
