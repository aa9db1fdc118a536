package app.radar;

import com.codename1.h.Storage;
import com.codename1.h.t;

import org.junit.Test;

import java.nio.file.Files;

import static org.junit.Assert.*;

public class RadarFormTest {
	/** East on Main saves the eastern region, as West saves the western one. */
	@Test
	public void eastSavesTheEasternRegion() throws Exception {
		Storage.init(Files.createTempDirectory("app").toFile());
		RadarForm f = new RadarForm("/theme");
		f.onEastSelected(null, null);
		assertEquals("eastern_norway", t.b("FavoriteLocation", null));
	}
}
