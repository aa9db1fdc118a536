package app.radar;

import com.codename1.h.Storage;
import com.codename1.h.t;

import org.junit.Test;

import java.nio.file.Files;

import static org.junit.Assert.*;

public class RadarFormTest {
	/** East on Main saves the same region as South-East. */
	@Test
	public void eastSavesTheSouthEastRegion() throws Exception {
		Storage.init(Files.createTempDirectory("app").toFile());
		RadarForm f = new RadarForm("/theme");
		f.onEastSelected(null, null);
		assertEquals("southeast_norway", t.b("FavoriteLocation", null));
	}
}
