package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the analytics SDK behind AnalyticsFacade. Nothing is sent anywhere: events, user
 * properties, default parameters, conditional user properties, the user id, the current screen and
 * the session are kept in memory for this process and read back from there.
 */
public class AnalyticsCore {

    /** The most user properties one origin may hold. */
    private static final int MAX_USER_PROPERTIES = 25;

    private final Context context;
    private final String gmpAppId;
    private final String appInstanceId;
    private final List<Bundle> events = new ArrayList<>();
    private final Map<String, Map<String, Object>> userProperties = new HashMap<>();
    private final List<Bundle> conditionalUserProperties = new ArrayList<>();
    private final Bundle defaultParameters = new Bundle();
    private String screenName;
    private String screenClass;
    private long sessionId;

    private AnalyticsCore(Context context, String gmpAppId, String appInstanceId) {
        this.context = context;
        this.gmpAppId = gmpAppId;
        this.appInstanceId = appInstanceId;
    }

    public static AnalyticsCore create(Context context, String gmpAppId, String appInstanceId, String versionName,
                                       Bundle intentExtras) {
        return new AnalyticsCore(context, gmpAppId, appInstanceId);
    }

    public AnalyticsFacade createFacade() {
        return new AnalyticsFacade(this);
    }

    /** Logs an event with the default parameters under its own; the first event starts the session. */
    public void logEvent(String name, String origin, Bundle params) {
        Bundle event = new Bundle(defaultParameters);
        if (params != null) {
            event.putAll(params);
        }
        event.putString("name", name);
        event.putString("origin", origin);
        events.add(event);
        if (sessionId == 0) {
            sessionId = System.currentTimeMillis();
        }
    }

    /** Logs the event, then sets each conditional user property that waits for it. */
    public void sendConditionalEvent(String name, String origin, Bundle params) {
        logEvent(name, origin, params);
        for (Bundle property : conditionalUserProperties) {
            if (name.equals(property.getString("trigger_event_name"))) {
                setUserProperty(property.getString("name"), property.getString("origin"), property.get("value"), true);
            }
        }
    }

    /** Sets a user property; a null value removes it. */
    public void setUserProperty(String name, String origin, Object value, boolean fromApp) {
        Map<String, Object> properties = userProperties.get(origin);
        if (properties == null) {
            properties = new HashMap<>();
            userProperties.put(origin, properties);
        }
        if (value == null) {
            properties.remove(name);
        } else if (properties.containsKey(name) || properties.size() < MAX_USER_PROPERTIES) {
            properties.put(name, value);
        }
    }

    /** The user properties of an origin (all origins when null) whose names start with the prefix. */
    public Map<String, Object> getUserProperties(String origin, String namePrefix, boolean includeConditional) {
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Map<String, Object>> entry : userProperties.entrySet()) {
            if (origin == null || origin.equals(entry.getKey())) {
                for (Map.Entry<String, Object> property : entry.getValue().entrySet()) {
                    if (namePrefix == null || property.getKey().startsWith(namePrefix)) {
                        result.put(property.getKey(), property.getValue());
                    }
                }
            }
        }
        if (includeConditional) {
            for (Bundle property : getConditionalUserProperties(origin, namePrefix)) {
                result.put(property.getString("name"), property.get("value"));
            }
        }
        return result;
    }

    public void setDefaultEventParameters(Bundle parameters) {
        defaultParameters.putAll(parameters);
    }

    /** The conditional user properties of an origin (all when null) whose names start with the prefix. */
    public List<Bundle> getConditionalUserProperties(String origin, String namePrefix) {
        List<Bundle> result = new ArrayList<>();
        for (Bundle property : conditionalUserProperties) {
            String name = property.getString("name");
            if ((origin == null || origin.equals(property.getString("origin")))
                    && (namePrefix == null || (name != null && name.startsWith(namePrefix)))) {
                result.add(new Bundle(property));
            }
        }
        return result;
    }

    /** Adds a conditional user property, or removes the one with the same name and origin. */
    public Bundle updateConditionalUserProperty(Bundle property, boolean add) {
        String name = property.getString("name");
        String origin = property.getString("origin");
        for (int i = conditionalUserProperties.size() - 1; i >= 0; i--) {
            Bundle kept = conditionalUserProperties.get(i);
            if (name != null && name.equals(kept.getString("name"))
                    && (origin == null ? kept.getString("origin") == null : origin.equals(kept.getString("origin")))) {
                conditionalUserProperties.remove(i);
            }
        }
        if (!add) {
            return null;
        }
        Bundle added = new Bundle(property);
        conditionalUserProperties.add(added);
        return new Bundle(added);
    }

    public String getAppInstanceId() {
        return appInstanceId;
    }

    public String getGmpAppId() {
        return gmpAppId;
    }

    public String getCurrentScreenName() {
        return screenName;
    }

    public String getCurrentScreenClass() {
        return screenClass;
    }

    public long getSessionId() {
        return sessionId;
    }

    /** The user id is kept as the app's user property "_id". */
    public void setUserId(String userId) {
        setUserProperty("_id", "app", userId, true);
    }

    public void clearUserId(String userId) {
        if (userId.equals(getUserProperties("app", "_id", false).get("_id"))) {
            setUserProperty("_id", "app", null, true);
        }
    }

    public int getMaxUserProperties(String origin) {
        return MAX_USER_PROPERTIES;
    }

    /** Without a class, the activity's own class names the screen. */
    public void setCurrentScreen(Activity activity, String screenClass, String screenName) {
        this.screenClass = screenClass != null ? screenClass : activity.getClass().getSimpleName();
        this.screenName = screenName;
    }

    public String getAppName() {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
