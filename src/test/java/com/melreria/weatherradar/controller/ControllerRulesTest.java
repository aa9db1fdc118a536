package com.melreria.weatherradar.controller;

import app.radar.RadarForm;
import com.codename1.h.Storage;
import com.codename1.h.t;
import com.codename1.q.q;
import com.codename1.q.x;
import com.melreria.weatherradar.data.ImageDownloader;
import com.melreria.weatherradar.data.ImageRequest;

import org.junit.Test;

import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

public class ControllerRulesTest {
	static RadarController controller;

	static <T> T edt(Callable<T> c) throws Exception {
		FutureTask<T> f = new FutureTask<T>(c);
		q.c().a(f);
		return f.get(10, TimeUnit.SECONDS);
	}

	/** The radar screen of a saved region, built as the app builds it, with a controller of our own over it. */
	static ImageDownloader frames(int n) throws Exception {
		if (controller == null) {
			Storage.init(Files.createTempDirectory("app").toFile());
			t.a("FavoriteLocation", "finnmark");
			controller = edt(() -> {
				new RadarForm("/theme");
				return new RadarController(RadarForm.instance);
			});
		}
		ImageDownloader d = new ImageDownloader();
		d.setController(controller);
		for (int i = 0; i < n; i++)
			d.addImage(new ImageRequest(d, i, 10, 15 * i));
		return d;
	}

	static LoadingDialog dialog(ImageDownloader d) throws Exception {
		return edt(() -> {
			LoadingDialog l = new LoadingDialog();
			l.bind(d);
			return l;
		});
	}

	static void notify(LoadingDialog l, int times) throws Exception {
		edt(() -> {
			for (int i = 0; i < times; i++)
				l.onFrameChanged(1);
			return null;
		});
	}

	/** "n of m" counts notifications, even of one frame, and the dialog closes when they reach the total. */
	@Test
	public void loadingDialogCountsToTheTotal() throws Exception {
		LoadingDialog l = dialog(frames(3));
		assertEquals("0 of 3", l.statusLabel.getText());
		notify(l, 2);
		assertEquals("2 of 3", l.statusLabel.getText());
		assertNotNull(l.dialog.ap());
		notify(l, 1);
		assertNull(l.dialog.ap());
	}

	/** It closes at once when every frame is already loaded, and after more than eight notifications whatever the total. */
	@Test
	public void loadingDialogClosesOnLoadedFramesOrAfterEight() throws Exception {
		ImageDownloader loaded = frames(3);
		edt(() -> {
			for (ImageRequest r : loaded.images)
				r.a(x.a(4, 4, 0));
			return null;
		});
		assertNull(dialog(loaded).dialog.ap());
		LoadingDialog l = dialog(frames(12));
		notify(l, 8);
		assertNotNull(l.dialog.ap());
		notify(l, 1);
		assertNull(l.dialog.ap());
	}
}
