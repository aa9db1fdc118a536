/*
 * Holds one radar frame's time, URL and cache path, starts its fetch, and acts as both the success
 * and the failure callback for that fetch. On success it stores the image, marks itself loaded and
 * calls the owning ImageDownloader's onFrameChanged with its frame index. A failure is only
 * logged, so any retry comes from the downloader.
 */
package com.melreria.weatherradar.data;

import com.codename1.h.f;
import com.codename1.q.x;
import com.codename1.r.g;
import com.codename1.r.l;

public class ImageRequest implements g<x>, l<x>{
	int hour;
	int minute;
	public String  url;
	public String cachePath;
	public f request;
	ImageDownloader downloader;
	boolean loaded;
	int attempts;
	int frameIndex;

	public ImageRequest(ImageDownloader downloader, int frameIndex, int hour, int minute ){
		this.frameIndex = frameIndex;
		this.downloader = downloader;
		this.hour = hour;
		this.minute = minute;
		this.loaded = false;
		this.attempts = 0;
		request = new f();
	}

	public void download() {
		if(this.isLoaded()) return;
		
		System.out.println(frameIndex + " - tryDownloadImage(): "+this.getTimeKey()+" " + url + ", tryNr: " + this.attempts);
		request.e(this.url);
		request.a(false);
		this.request.d(true);
		request.a(this.cachePath, this, this, true);

		// Counts fetches started, not finished; the downloader's retry rounds and getRetryDelay
		// read it.
		this.attempts++;
	}

	public String getTimeKey(){
		return hour+"T"+minute;
		
	}

	public x getImage(){
		return this.image;
	}

	public boolean isLoaded() {
		return loaded && image != null;
	}

	public int getRetryDelay(){
		// E.g. 2 attempts give 3000 ms.
		return ((this.attempts + 1) * 1000);
	}

	public String toString(){
		// Only a zero minute is padded, e.g. 14:00 but 14:30.
		return this.hour+":"+(this.minute == 0 ? "00" : this.minute);
	}

	@Override
	public void a(Object o, Throwable e, int status, String msg) {
		System.out.println("ERROR: " + this.getTimeKey());
	}

	x image;
	@Override
	public void a(x img) {
		this.image = img;
		loaded = true;
		System.out.println("SUCCESS: " + this.getTimeKey());
		downloader.onFrameChanged(this.frameIndex);
	}

}
