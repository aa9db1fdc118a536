package com.melreria.weatherradar.data;

import app.radar.RadarForm;
import com.codename1.h.Storage;
import com.codename1.h.t;
import com.codename1.q.q;
import com.codename1.q.x;
import com.melreria.weatherradar.controller.RadarController;

import org.junit.Test;

import java.nio.file.Files;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

public class ImageDownloaderTest {
	static RadarController controller;

	/** A frame whose download only records when it was asked for. */
	static class Req extends ImageRequest {
		long at;
		int calls;

		Req(ImageDownloader d, int i) {
			super(d, i, 10, 15 * i);
		}

		@Override
		public void download() {
			if (calls++ == 0)
				at = System.nanoTime();
			attempts++;
		}
	}

	/** A downloader of n frames, driving a controller over the radar screen of a saved region, built as the app builds it. */
	static ImageDownloader frames(int n) throws Exception {
		if (controller == null) {
			Storage.init(Files.createTempDirectory("app").toFile());
			t.a("FavoriteLocation", "finnmark");
			FutureTask<RadarController> f = new FutureTask<RadarController>(() -> {
				new RadarForm("/theme");
				return new RadarController(RadarForm.instance);
			});
			q.c().a(f);
			controller = f.get(10, TimeUnit.SECONDS);
		}
		ImageDownloader d = new ImageDownloader();
		d.setController(controller);
		for (int i = 0; i < n; i++)
			d.addImage(new Req(d, i));
		return d;
	}

	static void arrive(ImageDownloader d, int... frames) {
		for (int i : frames)
			d.images.get(i).a(x.a(4, 4, 0));
	}

	static Req req(ImageDownloader d, int i) {
		return (Req) d.images.get(i);
	}

	static void waitFor(Req r, int calls) throws InterruptedException {
		for (int n = 0; r.calls < calls && n < 500; n++)
			Thread.sleep(10);
	}

	/** Three frames start at once, the rest in batches of five, 100 ms apart by index. */
	@Test
	public void laterFramesStartInBatches() throws Exception {
		ImageDownloader d = frames(12);
		d.retryDelay = 60000;
		long start = System.nanoTime();
		d.startDownloads();
		assertEquals(1, req(d, 2).calls);
		waitFor(req(d, 11), 1);
		assertTrue(req(d, 4).at < req(d, 5).at);
		assertTrue(req(d, 5).at - start >= 95000000);
		assertTrue(req(d, 9).at < req(d, 10).at);
		assertTrue(req(d, 10).at - start >= 195000000);
	}

	/** A sweep asks again for the frames still missing and sweeps again; none follows once all are loaded. */
	@Test
	public void retriesSweepUntilAllAreLoaded() throws Exception {
		ImageDownloader d = frames(3), done = frames(3);
		d.images.get(0).loaded = true;
		d.images.get(0).image = x.a(4, 4, 0);
		for (ImageRequest r : done.images) {
			r.loaded = true;
			r.image = x.a(4, 4, 0);
		}
		d.retryDelay = done.retryDelay = 10;
		d.startDownloads();
		done.startDownloads();
		// Frame 1 again after 10 ms; frame 2 only 2 s later, the next sweep 8 s later
		waitFor(req(d, 1), 2);
		Thread.sleep(200);
		assertEquals(1, req(d, 0).calls);
		assertEquals(2, req(d, 1).calls);
		assertEquals(1, req(d, 2).calls);
		assertEquals(2, d.retryRound);
		assertEquals(1, done.retryRound);
	}

	/** The first loaded frame, the last one too, becomes active while none is; frame 0 always takes over. */
	@Test
	public void arrivalsChooseTheActiveFrame() throws Exception {
		ImageDownloader d = frames(4);
		arrive(d, 3);
		assertEquals(3, d.getCurrentFrameId());
		arrive(d, 2);
		assertEquals(3, d.getCurrentFrameId());
		arrive(d, 0);
		assertEquals(0, d.getCurrentFrameId());
		assertTrue(d.isAtActive());
	}

	/** Forward stops at the last frame, backward at the active one. */
	@Test
	public void stepsStopAtTheEnds() throws Exception {
		ImageDownloader d = frames(3);
		arrive(d, 0, 1, 2);
		assertFalse(d.stepBackward());
		assertTrue(d.stepForward());
		assertTrue(d.stepForward());
		assertFalse(d.stepForward());
		assertEquals(2, d.getCurrentFrameId());
		assertTrue(d.stepBackward());
		assertEquals(1, d.getCurrentFrameId());
	}

	/** Playing from the active frame jumps to the last, from any other frame it stays; reset forgets it all. */
	@Test
	public void playTogglesAndResetClears() throws Exception {
		ImageDownloader d = frames(3);
		arrive(d, 0, 1, 2);
		assertTrue(d.togglePlayback());
		assertEquals(2, d.getCurrentFrameId());
		assertFalse(d.togglePlayback());
		d.stepBackward();
		assertTrue(d.togglePlayback());
		assertEquals(1, d.getCurrentFrameId());
		d.reset();
		assertFalse(d.playing);
		assertEquals(0, d.getImageCount());
		assertEquals("", d.getCurrentLabel());
		assertTrue(d.isAtActive());
	}
}
