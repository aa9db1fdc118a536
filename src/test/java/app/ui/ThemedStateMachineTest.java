package app.ui;

import com.codename1.q.d_2;
import com.codename1.q.l_2;
import com.codename1.q.q;
import com.codename1.q.v;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import static org.junit.Assert.*;

public class ThemedStateMachineTest {
	// Static: the constructor shows Main before any field of the subclass is set
	static List<String> log = new ArrayList<String>();
	static boolean consume20;

	static class Recorder extends ThemedStateMachine {
		Recorder() {
			super("/theme");
		}

		Recorder(boolean loadTheme) {
			super(null, "/theme", loadTheme);
		}

		protected void onResourcesLoaded(com.codename1.q.k.e r) { log.add("loaded " + (r == c())); }

		protected void resetMain() { log.add("reset Main"); }
		protected void resetNavigationSouth() { log.add("reset Navigation-South"); }
		protected void onMainDeactivated(v f) { log.add("exit Main"); }
		protected void collectMainState(v f, Hashtable h) { log.add("collect Main"); }
		protected void onMainShown(v f) { log.add("shown Main"); }
		protected void onNavigationSouthShown(v f) { log.add("shown Navigation-South"); }
		protected void onMainUpdated(v f) { log.add("updated Main"); }
		protected void onNavigationSouthUpdated(v f) { log.add("updated Navigation-South"); }
		protected void onSouthMainSelected(l_2 c, com.codename1.q.b.a_2 e) { log.add("South on Main"); }
		protected void onSouthSelected(l_2 c, com.codename1.q.b.a_2 e) { log.add("South"); }
		protected boolean consumesCommand20() { return consume20; }
	}

	/** Showing a form by name: reset, exit and collect of the form left, then shown, then updated. */
	@Test
	public void showingAFormRunsItsHooksInOrder() {
		log.clear();
		Recorder sm = new Recorder();
		assertEquals(List.of("loaded true", "reset Main", "shown Main", "updated Main"), log);
		log.clear();
		sm.a("Navigation-South", (com.codename1.q.k_2) null);
		assertEquals(List.of("reset Navigation-South", "exit Main", "collect Main", "shown Navigation-South", "updated Navigation-South"), log);
	}

	/** Without a theme the main form comes from the resource file, and the loaded hook still runs before it shows. */
	@Test
	public void resourcesLoadedRunsWithoutATheme() {
		log.clear();
		new Recorder(false);
		assertEquals(List.of("loaded true", "shown Main", "updated Main"), log);
	}

	static void press(Recorder sm) {
		d_2 b = (d_2) sm.a("South", q.c().A());
		b.a(0, 0);
		b.b(0, 0);
	}

	/** A component's action goes by form and component name; a consuming hook stops it and the navigation. */
	@Test
	public void actionsDispatchByFormAndComponentName() {
		Recorder sm = new Recorder();
		log.clear();
		press(sm);
		assertEquals("South on Main", log.get(0));
		assertEquals("Navigation-South", q.c().A().bC());
		log.clear();
		consume20 = true;
		press(sm);
		assertEquals(List.of(), log);
		assertEquals("Navigation-South", q.c().A().bC());
		consume20 = false;
		press(sm);
		assertEquals("South", log.get(0));
		assertEquals("RadarView", q.c().A().bC());
	}
}
