/*
 * Keeps an ordered list of radar frame requests and downloads them in timed batches, with retries
 * that wait longer each round. It also tracks which frame is shown and which loaded frame is the
 * active start frame. Each ImageRequest calls onFrameChanged when its image arrives; that call
 * picks the active frame and tells the frame listeners. showFrame, stepping and playback pass
 * images to the controller and tell the index listeners. Requests must be added before
 * startDownloads, and setController must run before any frame is shown. One Timer runs every
 * delayed download and retry check.
 */
package com.melreria.weatherradar.data;

import com.melreria.weatherradar.controller.RadarController;
import com.codename1.q.x;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ImageDownloader {

	public String region;
	private int currentIndex = 0;
	/**
	 * -1 means no active frame yet. Frame 0 takes it whenever frame 0 loads; until then the first
	 * loaded frame takes it.
	 */
	private int activeIndex = -1;
	boolean playing = false;
	int batchSize = 5; 
	int batchDelayMs = 100;
	int retryDelay = 1000;
	/**
	 * A request is resent only once its attempts reach this round. No further check is scheduled
	 * after round 10.
	 */
	int retryRound = 1;
	

	Timer timer = new Timer();
	private RadarController controller;
	
	
	public ArrayList<ImageRequest> images = new ArrayList<ImageRequest>();

	public void addImage(ImageRequest ir){
		this.images.add(ir);
	}


	// Check if media item is already added.
	public boolean containsCachePath(String cacheKey){
		for(ImageRequest ir : images){
			if(ir.cachePath != null && ir.cachePath.equals(cacheKey)) return true;
		}
		return false;
	}
	
	/**
	 * The first three requests start at once, so at least three must be queued. The rest start in
	 * groups of batchSize: with 5 and 100 ms, indexes 3 and 4 start at 0 ms and 5 to 9 at 100 ms.
	 */
	public void startDownloads(){
		this.images.get(0).download();
		this.images.get(1).download();
		this.images.get(2).download();
		for (int i = 3; i < images.size(); i++) {
			int delay = batchDelay(i);
			scheduleDownload(this.images.get(i), delay);
		}

		// Set first timer
		timer.schedule(new TimerTask(){
			public void run(){
				retryMissing();
			}
		}, retryDelay);
		
		
	}

	private int batchDelay(int index) {
	 	return (index / batchSize) * batchDelayMs;
	}

	private void scheduleDownload(final ImageRequest request, int delay){

		this.timer.schedule(new TimerTask(){
        	@Override 
        	public void run(){
            	request.download();
        	};
    	}, delay);
	}

	/**
	 * Resends each unloaded request after the current retryDelay, and adds each unloaded request's
	 * own delay to retryDelay, so later requests wait longer. E.g. from 1000 with one request at 1
	 * attempt: it is resent at 1000 ms, the delay becomes 3000, doubling gives 6000, and the next
	 * check runs 6000 ms later.
	 */
	private void retryMissing(){
		boolean finished = true;
		System.out.println("Retry: " + retryRound + ", delayBy: "+retryDelay);
		for(final ImageRequest request : images) {
			if (request.isLoaded()) continue;
			
			finished = false; // Incomplete!
			if (request.attempts >=  retryRound) {
				System.out.println(request.frameIndex +" - ImageDelay: "+ (retryDelay));
				this.timer.schedule(new TimerTask(){
					@Override 
					public void run(){
						request.download();
					};
				}, retryDelay);
			}
			retryDelay = retryDelay + request.getRetryDelay();	
		}

		retryDelay = retryDelay * 2;
		// Find unloaded requests and try download again after delay
		if(finished == false && retryRound < 10){
			System.out.println("Run retry again in: " + retryDelay);
			this.timer.schedule(new TimerTask(){
				@Override
				public void run(){
            		retryMissing();	
				}
			}, retryDelay);
			retryRound = retryRound + 1;
		}
	}

	public void setController(RadarController controller){
		this.controller = controller;
	}

	public void onFrameChanged(int frameIndex){
		System.out.println("------ImageChanged------- " + frameIndex);
		for(int i = 0; i < this.images.size(); i++) {
			System.out.println(i + " " + images.get(i).getTimeKey() + "    " + isLoaded(i));
		}
		System.out.println("---------------- " + frameIndex);
		
		// Frame 0 becomes active even over a frame chosen earlier. Any other frame only fills an
		// unset active index.
		if(frameIndex == 0){
			activeIndex = 0;
			showActiveFrame();
		}else{
			// Find first loaded frame on first load, might come from other frames
			if(activeIndex < 0){
				findFirstLoaded();
			}	
		}

		notifyFrameChanged(frameIndex);
	}

	public interface FrameChangeListener {
		void onFrameChanged(int index);
	}

	

	private ArrayList<FrameChangeListener>frameListeners = new ArrayList<>();
	private void notifyFrameChanged(int index){
		// A copy, so a listener may remove itself while it is told
		for(FrameChangeListener listener : new ArrayList<>(frameListeners)){
			listener.onFrameChanged(index);
		}
	}
	
	public interface IndexListener {
		void onIndexChanged(int index);
	}

	public  void notifyIndexChanged(int index){
		for(IndexListener listener : indexListeners){
			listener.onIndexChanged(index);
		}
	}

	private void findFirstLoaded() {
	    for (int i = 0; i < images.size(); i++) {
	        if (isLoaded(i)) {
	            activeIndex = i;
		showActiveFrame();
		break;
	       }
	    }
	}

	private boolean isLoaded(int i){
		return images.get(i).isLoaded();
	}


	private void showLastFrame(){
		showFrame(images.size()-1);
	}


	private void showActiveFrame(){
		showFrame(activeIndex);	
	}


	/**
	 * Returns the new playing state. Starting from the active frame first jumps to the last frame,
	 * and stopping reports the current request's frameIndex to the index listeners.
	 */
	public boolean togglePlayback(){
		// Flipping the playing state

		if(playing == true){
			// Stop at the current index
			controller.showPlayIcon(true);
			playing = false;

			notifyIndexChanged(getCurrentFrameId());

		}else{
			// Playing from the active frame jumps to the last frame first.
			if(this.isAtActive()){
				showLastFrame();	
			}

			controller.showPlayIcon(false);
			playing = true;	
		}
		return playing;
	}

	public boolean stepForward(){
		boolean moved = false;
		if(!isAtLast()){
			// currentIndex moves before showFrame, so it advances even when that frame has not
			// loaded yet.
			currentIndex = currentIndex + 1;
			showFrame(currentIndex);
			moved = true;
		}
		return moved;
	}

	public boolean stepBackward(){
		boolean moved = false;

		// Backward steps end at the active frame, and none are taken while it is unset.
		if(!isAtActive()){
			currentIndex = currentIndex - 1;
			showFrame(currentIndex);
			moved = true;
		}
		return moved;
	}
	
	/**
	 * An unloaded frame leaves currentIndex and the shown image unchanged, yet the index listeners
	 * still hear of it. Indexes past the end are ignored.
	 */
	public void showFrame(int frame){
		if(this.images.size() > frame){
			System.out.println(this.images.get(frame).getTimeKey());
			if(isLoaded(frame)) {
				this.currentIndex = frame;
				if(this.getImageAt(frame) != null) this.controller.setFrameImage(this.getImageAt(frame));
			}
			notifyIndexChanged(frame);
		}
	}

	private x getImageAt(int index){
		return this.images.get(index).getImage();
	}

	public boolean isAtLast(){
		return this.currentIndex == images.size()-1;
	}

	public boolean isAtActive(){
		// Position is active if activeindex is less than 0 (not set) or same as current index
		return activeIndex < 0 || currentIndex == activeIndex;
	}

	public String getCurrentLabel(){
		ImageRequest img = currentImage();

		return img != null ? img.toString() : "";
	}

	private ImageRequest currentImage(){
		return currentIndex < images.size() ? images.get(currentIndex) : null ;
	}

	public int getCurrentFrameId(){
		return currentImage() == null ? 0 : currentImage().frameIndex;
	}



	private ArrayList<IndexListener>indexListeners = new ArrayList<>();

	public void addFrameChangeListener(FrameChangeListener listener) {
		frameListeners.add(listener);
	}

	public void removeFrameChangeListener(FrameChangeListener listener) {
		frameListeners.remove(listener);
	}

	public void addIndexListener(IndexListener listener){
		indexListeners.add(listener);
	}

	public int getImageCount(){
		return this.images.size();
	}
	
	/**
	 * Listeners, the controller and the timer's pending tasks are kept; only playback, position
	 * and the request list are cleared.
	 */
	public void reset(){
		playing = false;
		retryRound = 1;
		currentIndex = 0;
		activeIndex = -1;
		images.clear();
	}

}
