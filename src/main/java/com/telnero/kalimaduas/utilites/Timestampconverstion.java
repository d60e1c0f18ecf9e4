package com.telnero.kalimaduas.utilites;

public class Timestampconverstion {
	public  Timestampconverstion(){
		
	}
	/**
	 * Function to get Progress percentage
	 * @param currentDuration
	 * @param totalDuration
	 * returns current Duration in Percentage
	 * */
	public int getProgressPercentage(long currentDuration, long totalDuration){
		Double percentage = 0.0;
		 
		// Both values are cut to whole seconds first: 59,999 ms of 120,000 ms gives 59/120*100 =
		// 49. A total under 1000 ms gives 0 seconds; dividing by it yields NaN or Infinity, which
		// intValue turns into 0 or Integer.MAX_VALUE.
		long currentSeconds = (int) (currentDuration / 1000);
		long totalSeconds = (int) (totalDuration / 1000);
		 
		// calculating percentage
		percentage =(((double)currentSeconds)/totalSeconds)*100;
		 
		// return percentage
		return percentage.intValue();
	}
	 
	/**
	 * Function to change progress to timer
	 * @param progress -
	 * @param totalDuration
	 * returns current duration in milliseconds
	 * */
	public int progressToTimer(int progress, int totalDuration){
		int currentDuration = 0;
		// The result is whole seconds in ms: progress 50 of 125,500 ms gives 125 s, then 62, then
		// 62,000.
		totalDuration = totalDuration / 1000;
		currentDuration = (int) ((((double)progress) / 100) * totalDuration);
		 
		// return current duration in milliseconds
		return currentDuration * 1000;
	}
	public String milliSecondsToTimer(long milliseconds)
	{
		String finalTimerString = "";
		String secondsString = "";
		
		// Convert total duration into time
		   int hours = (int)( milliseconds / (1000*60*60));
		   // 3,725,000 ms gives "1:2:05". Hours appear only when non-zero, and minutes are never
		   // zero-padded.
		   int minutes = (int)(milliseconds % (1000*60*60)) / (1000*60);
		   int seconds = (int) ((milliseconds % (1000*60*60)) % (1000*60) / 1000);
		 // Add hours if there
		   if(hours > 0){
		       finalTimerString = hours + ":";
		   }
		  // Prepending 0 to seconds if it is one digit
		   if(seconds < 10){ 
		       secondsString = "0" + seconds;
		   }else{
		       secondsString = "" + seconds;} 
		   finalTimerString = finalTimerString + minutes + ":" + secondsString;
		 // return timer string
		   return finalTimerString;
	}

}
