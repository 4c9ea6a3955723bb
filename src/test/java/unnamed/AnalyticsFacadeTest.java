/*
 * Exercises AnalyticsFacade through its public calls only, building a new instance before each
 * test. Values are written through the set, clear and conditional calls and then read back through
 * getUserProperties and getConditionalUserProperties. The reads are split by origin and by the
 * boolean third argument. With true, a conditional value that has not fired yet is included. With
 * false, only properties actually set are returned.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * AnalyticsFacade over the in-memory analytics stand-in reads back what it was given.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsFacadeTest {

    private AnalyticsFacade analytics;

    @Before
    public void setUp() {
        // The given app ID and instance ID come back unchanged from their getters.
        analytics = AnalyticsFacade.createInstance(RuntimeEnvironment.getApplication(), "1:gmp", "instance", "1.0", null);
    }

    /**
     * Builds the bundle shape the conditional calls take: name, origin, value and trigger event
     * name.
     */
    private static Bundle property(String name, String origin, String value, String trigger) {
        Bundle property = new Bundle();
        property.putString("name", name);
        property.putString("origin", origin);
        property.putString("value", value);
        property.putString("trigger_event_name", trigger);
        return property;
    }

    @Test
    public void eventsStartTheSessionAndIdsComeFromTheStart() {
        assertEquals("1:gmp", analytics.getGmpAppId());
        assertEquals("instance", analytics.getAppInstanceId());
        // The session ID is 0 until the first event is logged, and a positive number after it.
        assertEquals(0, analytics.getSessionId());
        analytics.logEvent("open", "app", null);
        assertTrue(analytics.getSessionId() > 0);
    }

    @Test
    public void userPropertiesAndUserIdAreKeptPerOrigin() {
        analytics.setUserProperty("theme", "app", "dark");
        analytics.setUserProperty("theme", "auto", "light");
        analytics.setUserId("user7");
        assertEquals("dark", analytics.getUserProperties("app", "theme", false).get("theme"));
        // The user ID is listed among the user properties under the key _id.
        assertEquals("user7", analytics.getUserProperties("app", null, false).get("_id"));
        assertEquals("light", analytics.getUserProperties("auto", null, false).get("theme"));
        // clearUserId only clears when its argument matches the stored ID, so another ID leaves
        // user7 in place.
        analytics.clearUserId("someone else");
        assertEquals("user7", analytics.getUserProperties("app", "_id", false).get("_id"));
        analytics.clearUserId("user7");
        assertNull(analytics.getUserProperties("app", "_id", false).get("_id"));
        // Setting a null value removes the property.
        analytics.setUserProperty("theme", "app", null);
        assertNull(analytics.getUserProperties("app", null, false).get("theme"));
    }

    @Test
    public void conditionalPropertiesAreAddedListedRemovedAndFiredByTheirEvent() {
        analytics.addConditionalUserProperty(property("level", "app", "gold", "purchase"));
        // A second property with the same name and origin replaces the first, so one entry remains
        // and it holds silver.
        analytics.addConditionalUserProperty(property("level", "app", "silver", "purchase"));
        // "lev" matches "level", so the name filter here matches by prefix.
        assertEquals(1, analytics.getConditionalUserProperties("app", "lev").size());
        assertEquals("silver", analytics.getUserProperties("app", null, true).get("level"));
        assertNull(analytics.getUserProperties("app", null, false).get("level"));
        // Sending the trigger event makes the pending value an actual user property.
        analytics.sendConditionalEvent("purchase", "app", null);
        assertEquals("silver", analytics.getUserProperties("app", null, false).get("level"));
        // Removal needs only the name and origin. Afterwards, listing with both filters null
        // returns an empty list.
        analytics.removeConditionalUserProperty(property("level", "app", null, null));
        assertTrue(analytics.getConditionalUserProperties(null, null).isEmpty());
    }
}
