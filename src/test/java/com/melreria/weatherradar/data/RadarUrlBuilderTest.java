package com.melreria.weatherradar.data;

import com.melreria.weatherradar.WeatherRadarConfig;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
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
		d.region = "finnmark";
		return d;
	}

	/** Hours between Europe/Oslo and UTC now, which getUtcNow takes off the local time. */
	static int osloHours() {
		return TimeZone.getTimeZone("Europe/Oslo").getOffset(System.currentTimeMillis()) / 3600000;
	}

	/** Schedules with the zone set so that getUtcNow (local time less osloHours) reads hh:mm. */
	static void scheduleAt(ImageDownloader d, int hh, int mm) throws Exception {
		TimeZone keep = TimeZone.getDefault();
		long minute = (System.currentTimeMillis() - osloHours() * 3600000L) / 60000 % 1440;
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
		// The label adds the hours between local time and the frame's
		assertEquals((9 + osloHours()) + ":45", d.images.get(0).toString());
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

	/** Just after midnight, the frames before it ask for hours 23 and 22 of the day before; labels stay within 0..23. */
	@Test
	public void framesBeforeMidnightTakeTheDayBefore() throws Exception {
		ImageDownloader d = queue();
		scheduleAt(d, 0, 35);
		assertEquals(8, d.images.size());
		String today = d.images.get(0).url.replaceAll(".*finnmark/(.{10})/.*", "$1");
		String dayBefore = LocalDate.parse(today.replace('/', '-')).minusDays(1).toString().replace('-', '/');
		assertTrue(d.images.get(1).url, d.images.get(1).url.endsWith(today + "/00:00:00Z.jpg"));
		assertTrue(d.images.get(2).url, d.images.get(2).url.endsWith(dayBefore + "/23:45:00Z.jpg"));
		assertTrue(d.images.get(7).url, d.images.get(7).url.endsWith(dayBefore + "/22:30:00Z.jpg"));
		for (ImageRequest r : d.images) {
			int hour = Integer.parseInt(r.toString().split(":")[0]);
			assertTrue(r.toString(), hour >= 0 && hour < 24);
		}
	}

	/** On a device in Europe/Oslo, getUtcNow reads the UTC wall time, in summer and in winter. */
	@Test
	public void utcNowReadsUtcInOslo() throws Exception {
		TimeZone keep = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/Oslo"));
		try {
			long before = System.currentTimeMillis();
			String wall = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(RadarUrlBuilder.getUtcNow());
			SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			utc.setTimeZone(TimeZone.getTimeZone("UTC"));
			long read = utc.parse(wall).getTime();
			assertTrue(wall, read >= before / 1000 * 1000 && read < before + 5000);
		} finally {
			TimeZone.setDefault(keep);
		}
	}
}
