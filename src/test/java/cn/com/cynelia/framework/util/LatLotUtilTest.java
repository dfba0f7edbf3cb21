/*
 * Checks that LatLotUtil converts decimal degrees to degree, minute and second text and back, with
 * the constructor argument setting how many decimals are kept.
 */
package cn.com.cynelia.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class LatLotUtilTest {

	@Test
	public void formatsDegreesMinutesSeconds() throws Exception {
		// 0.5595 × 60 = 33.57 gives 33′, then 0.57 × 60 = 34.2″; true puts the hemisphere letter
		// in front.
		assertEquals("E133°33′34.2″", new LatLotUtil(1).formatLatLot("133.5595", true));
		assertEquals("33°30′0.0″S", new LatLotUtil(1).formatLatLot("-33.5", false, false));
		assertEquals("40°44′54″N", new LatLotUtil(0).formatLatLot("40.7484", false, false));
		// Seconds shown as 60 carry into the minutes, and 60 minutes into the degrees.
		assertEquals("E133°6′0.0″", new LatLotUtil(1).formatLatLot("133.1", true));
		assertEquals("E134°0′0.0″", new LatLotUtil(1).formatLatLot("133.99999", true));
	}

	@Test
	public void parsesDegreesMinutesSeconds() throws Exception {
		LatLotUtil util = new LatLotUtil(4);
		assertEquals("133.5595", util.parseLatLot("E133°33′34.2″"));
		assertEquals("-133.5595", util.parseLatLot("133°33′34.2″W"));
		// 40 + 44/60 + 54/3600 = 40.748333…, kept to four decimals.
		assertEquals("40.7483", util.parseLatLot("40°44′54″N"));
		try {
			// A plain decimal without degree marks is rejected.
			util.parseLatLot("133.5595");
			fail();
		} catch (Exception expected) {
		}
	}
}
