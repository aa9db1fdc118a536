package com.melreria.weatherradar.data;

import com.melreria.weatherradar.WeatherRadarConfig;

import org.junit.Test;

import java.util.TimeZone;
import java.util.regex.Pattern;

import static org.junit.Assert.*;

public class RadarUrlBuilderTest {
	/** A downloader that queues but does not download. */
	static ImageDownloader queue() {
		ImageDownloader d = new ImageDownloader() {
			@Override
			public void startDownloads() {
			}
		};
		d.baseUrl = "finnmark";
		return d;
	}

	/** Schedules with the zone set so that getUtcNow (local time less 2 h) reads hh:mm. */
	static void scheduleAt(ImageDownloader d, int hh, int mm) throws Exception {
		TimeZone keep = TimeZone.getDefault();
		long minute = (System.currentTimeMillis() - 2 * 3600000L) / 60000 % 1440;
		int shift = Math.floorMod(hh * 60 + mm - (int) minute, 1440);
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT+%02d:%02d", shift / 60, shift % 60)));
		try {
			RadarUrlBuilder.scheduleImages(d);
		} finally {
			TimeZone.setDefault(keep);
		}
	}

	/** Minutes below the 18 minute offset round to :45 of the hour before; frames step back 15 minutes across the hour. */
	@Test
	public void earlyMinutesRoundToTheHourBefore() throws Exception {
		ImageDownloader d = queue();
		scheduleAt(d, 10, 8);
		assertEquals(8, d.images.size());
		String date = "\\d{4}/\\d\\d/\\d\\d";
		assertTrue(d.images.get(0).url, d.images.get(0).url.matches(Pattern.quote(WeatherRadarConfig.baseUrl + "finnmark/") + date + "/09:45:00Z\\.jpg"));
		assertTrue(d.images.get(3).url.endsWith("/09:00:00Z.jpg"));
		assertTrue(d.images.get(4).url.endsWith("/08:45:00Z.jpg"));
		assertTrue(d.images.get(7).url.endsWith("/08:00:00Z.jpg"));
		// The cache path is not padded
		assertTrue(d.images.get(3).cachePath, d.images.get(3).cachePath.matches("finnmark:" + date + ":9:0"));
		// The label adds the 2 hours between local time and the frame's
		assertEquals("11:45", d.images.get(0).toString());
	}

	/** Later minutes round down after the offset; scheduling again adds no frame twice. */
	@Test
	public void laterMinutesRoundDownAndRepeatsAreSkipped() throws Exception {
		ImageDownloader d = queue();
		scheduleAt(d, 10, 50);
		assertTrue(d.images.get(0).url.endsWith("/10:30:00Z.jpg"));
		scheduleAt(d, 10, 50);
		assertEquals(8, d.images.size());
	}
}
