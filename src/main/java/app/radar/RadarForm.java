/*
 * Drives the radar screens. onResourcesLoaded publishes this object as the static instance and
 * marks it ready. onMainUpdated then reads the saved region and sometimes clears downloaded data;
 * when a region is saved and ready is still set, it opens RadarView before laying out the main
 * form. Region handlers store the chosen key under FavoriteLocation. Showing RadarView creates a
 * new ImageDownloader and RadarController for that region and schedules the images, after which
 * the navigation and play handlers step frames through the controller or the downloader.
 */
package app.radar;

import app.ui.ThemedStateMachine;
import com.melreria.weatherradar.WeatherRadarConfig;
import com.melreria.weatherradar.controller.RadarController;
import com.melreria.weatherradar.data.ImageDownloader;
import com.melreria.weatherradar.data.RadarUrlBuilder;
import com.codename1.h.t;
import com.codename1.q.b.a_2;
import com.codename1.q.d_2;
import com.codename1.q.f_2;
import com.codename1.q.k.e;
import com.codename1.q.k.g;
import com.codename1.q.k_2;
import com.codename1.q.l_2;
import com.codename1.q.n;
import com.codename1.q.q;
import com.codename1.q.v;

public class RadarForm extends ThemedStateMachine
{
	/**
	 * Set in onResourcesLoaded; layoutMap reads its row and cell getters through this field, so
	 * layoutMap must not run before resources have loaded.
	 */
	public static RadarForm instance;
	public String version = "5.1";

	/**
	 * The resource file the forms come from
	 */
	public e resources;
	public v currentForm;
	ImageDownloader radarData;
	public String favoriteLocation;
	RadarController radarController;
	/**
	 * True from resource loading until the radar view is first shown; onMainUpdated opens
	 * RadarView automatically only while it is set.
	 */
	private boolean ready;


	public RadarForm(String resFile)
	{
		super(resFile);

	}

	@Override
	protected void onResourcesLoaded(e mainTheme)
	{
		ready = true;
		resources = c();
		instance = this;
	}

	@Override
	protected void onMainUpdated(v mainUpdated)
	{

		// The null default means no region has been chosen yet, which skips the automatic jump
		// below.
		favoriteLocation = t.b("FavoriteLocation", null);

		// clearStorage runs when shouldKeepStorage returns false, and only has an effect once
		// radarData exists.
		if (!shouldKeepStorage())
		{
			clearStorage();
		}


		if (favoriteLocation != null && ready)
		{
			System.out.println("Found favorite locaton " + favoriteLocation);

			// While radarData is still null, as before the first radar view, this call does
			// nothing; downloads then begin in onRadarViewShown.
			startRadar();

			a("RadarView", (k_2) null);


		}

		layoutMap(mainUpdated);
	}

	// Counts launches in storage; returns false and resets the counter once it reaches 5
	boolean shouldKeepStorage()
	{

		boolean shouldKeep = false;
		// Trace: with nothing stored, the default 5 resets the counter to 0 and returns false, so
		// the first launch clears. The next five calls store 1 to 5 and return true, and the
		// seventh sees 5 and clears again. The count is kept as a string and parsed back each
		// time.
		int clearCount = Integer.parseInt(t.b("lastClearStorage", "5"));

		if (clearCount >= 5)
		{
			t.a("lastClearStorage", String.valueOf(0));
		}
		else
		{
			clearCount++;
			t.a("lastClearStorage", String.valueOf(clearCount));
			shouldKeep = true;
		}

		return shouldKeep;
	}

	void clearStorage()
	{
		if (radarData != null)
		{
			radarData.reset();
			f_2.a();
			System.out.println("Storage cleared");
		}
	}

	void startRadar()
	{

		if (radarData != null)
		{


			try
			{
				// Any exception from scheduling is printed and not passed on to the caller.
				RadarUrlBuilder.scheduleImages(radarData);
			} catch (Exception e)
			{
				e.printStackTrace();
			}

		}

	}


	public void layoutMap(v mainUpdated)
	{
		n top = instance.getTopRow(mainUpdated);

		n mid = instance.getMiddleRow(mainUpdated);

		n bottom = instance.getBottomRow(mainUpdated);

		d_2 north = instance.getNorth(mainUpdated);
		d_2 middle = instance.getMiddle(mainUpdated);
		d_2 west = instance.getWest(mainUpdated);
		d_2 south = instance.getSouth(mainUpdated);
		d_2 east = instance.getEast(mainUpdated);


		// Setup margins
		final com.codename1.q.c.a_2 padding = north.ae();
		int horizontalPadding = padding.b();
		int verticalPadding = padding.a();


		/// Calculate margins based on screen real eastate


		int width = q.c().C();
		int height = q.c().D();


		// The shorter side drives every size, so a 1080 x 1920 screen uses w = 1080 in either
		// orientation.
		int w = width < height ? width : height;

		// Example with w = 1080: marginOuter = 54, circleArea = 1080 - 270 = 810, circleWidth =
		// (int) 324.0 = 324 and circleHeight = (int) 194.4 = 194.
		int marginOuter = (int) ((5 * w) / 100.0f);
		int circleArea = w - (5 * marginOuter);
		int circleWidth = (int) (circleArea * 0.40);
		int circleHeight = (int) (circleWidth * 0.60);

		// Each cell's values have north's own padding, read above, subtracted. North and south
		// take circleWidth first and circleHeight third, west and east take the reverse, and
		// middle takes circleHeight for both.
		north.be().a(circleWidth - horizontalPadding, 0, circleHeight - verticalPadding, 0);
		middle.be().a(circleHeight - horizontalPadding, 0, circleHeight - verticalPadding, 0);
		west.be().a(circleHeight - horizontalPadding, 0, circleWidth - verticalPadding, 0);
		south.be().a(circleWidth - horizontalPadding, 0, circleHeight - verticalPadding, 0);
		east.be().a(circleHeight - horizontalPadding, 0, circleWidth - verticalPadding, 0);
		top.be().b(marginOuter, 0, 0, marginOuter);
		mid.be().b(marginOuter, marginOuter, 0, marginOuter);
		bottom.be().b(0, marginOuter, 0, marginOuter);
		middle.be().b(0, 0, marginOuter, marginOuter);
		north.be().b(0, 0, middle.U() , 0);
		south.be().b(0, 0, middle.U() , 0);


	}

	@Override
	protected void onFinnmarkSelected(l_2 c, a_2 event)
	{
		// Each region handler passes one fixed key to saveLocation; onRadarViewShown later puts
		// that key into the downloader's region.
		saveLocation("finnmark");
	}

	@Override
	protected void onTromsAndFinnmarkSelected(l_2 c, a_2 event)
	{
		saveLocation("troms_finnmark");

	}

	@Override
	protected void onNordlandAndTromsSelected(l_2 c, a_2 event)
	{
		saveLocation("nordland_troms");
	}

	@Override
	protected void onNordlandSelected(l_2 c, a_2 event)
	{
		saveLocation("nordland");

	}

	@Override
	protected void onCentralSelected(l_2 c, a_2 event)
	{
		saveLocation("central_norway");

	}

	@Override
	protected void onTrondelagAndNordlandSelected(l_2 c, a_2 event)
	{
		saveLocation("trlagnordland");

	}

	@Override
	protected void onWestSelected(l_2 c, a_2 event)
	{
		saveLocation("western_norway");

	}

	@Override
	protected void onSouthSelected(l_2 c, a_2 event)
	{
		saveLocation("south_norway");

	}

	@Override
	protected void onSouthEastSelected(l_2 c, a_2 event)
	{
		saveLocation("southeast_norway");

	}

	@Override
	protected void onSouthWestSelected(l_2 c, a_2 event)
	{
		saveLocation("southwest_norway");

	}


	@Override
	protected void onEastSelected(l_2 c, a_2 event)
	{
		saveLocation("eastern_norway");

	}

	private void saveLocation(String location)
	{
		// Written under the same FavoriteLocation key that onMainUpdated reads, so the choice
		// carries over to the next start; the field is also set for a radar view shown during this
		// run.
		t.a("FavoriteLocation", location);
		this.favoriteLocation = location;
		System.out.println("Location " + location + " Chosen");
	}

	@Override
	protected void onRadarViewShown(v radarView)
	{
		// Kept so that onPlayImageSelected can hand this form to the animator.
		this.currentForm = radarView;
		// A fresh downloader is made on each show. Demo mode leaves the region empty.
		ready = false;
		radarData = new ImageDownloader();
		radarData.region = (WeatherRadarConfig.demoMode)? "" : favoriteLocation;
		// Both the controller and the downloader are replaced on every show, and the controller is
		// bound to the new downloader's frames.
		radarController = new RadarController(this);
		radarController.bindFrames(radarData);

		startRadar();

	}

	@Override
	protected void onPreviousImageSelected(l_2 nav, a_2 event)
	{
		radarController.previousFrame();
	}

	@Override
	protected void onNextImageSelected(l_2 nav, a_2 event)
	{
		radarController.nextFrame();
	}

	@Override
	protected void onPlayImageSelected(l_2 c, a_2 event)
	{
		// radarData and currentForm are both set in onRadarViewShown, so this handler relies on
		// the radar view having been shown first.
		if (radarData.togglePlayback())
		{
			animator.a(600, true, currentForm);
		}
		else
		{
			animator.a();
		}
	}


	/**
	 * The runnable refers to animator by name, which Java allows inside an anonymous class body;
	 * the field is non-null only once this initializer has finished.
	 */
	final g animator = new g(new Runnable()
	{

		@Override
		public void run()
		{


				// When stepBackward returns false, togglePlayback is called to flip playback back
				// and animator.a() is called, the same pair the stop branch of onPlayImageSelected
				// uses.
				if (!radarData.stepBackward())
				{
					System.out.println("Animation cancelled");
					radarData.togglePlayback();
					animator.a();
				}


		}
	});
}
