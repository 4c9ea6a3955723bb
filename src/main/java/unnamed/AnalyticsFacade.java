package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresPermission;
import android.support.annotation.Size;
import android.support.annotation.WorkerThread;

import java.util.List;
import java.util.Map;

/**
 * Thin wrapper that delegates every call to an {@link AnalyticsCore}.
 */
public class AnalyticsFacade {

	@RequiresPermission(allOf = {"android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE",
			"android.permission.WAKE_LOCK"}) public static
	AnalyticsFacade createInstance(@NonNull Context ctx, @NonNull String gmpAppId,
											@NonNull String appInstanceId, @NonNull String versionName,
											Bundle intentExtras) {
		// Builds through the static AnalyticsCore.create, and the object it returns supplies the
		// facade through its createFacade().
		return AnalyticsCore.create(ctx, gmpAppId, appInstanceId, versionName, intentExtras).createFacade();
	}

	public AnalyticsFacade(AnalyticsCore core) {
		this.core = core;
	}

	private final AnalyticsCore core;

	public void logEvent(String eventName,String origin, Bundle data) {
		core.logEvent(eventName, origin, data);
	}

	public void setUserProperty(String key,String origin ,Object data) {
		// Always passes true as the last argument to core.setUserProperty.
		core.setUserProperty(key, origin, data, true);
	}

	/**
	 * Marked for a worker thread, so do not call it on the main thread.
	 */
	@WorkerThread
	public Map<String, Object> getUserProperties(@Nullable String origin, @Nullable @Size(max = 24, min = 1) String namePrefix,
											  boolean conditional) {

		return core.getUserProperties(origin, namePrefix, conditional);
	}

	public void setDefaultEventParameters(@NonNull Bundle data) {
		core.setDefaultEventParameters(data);
	}

	public void sendConditionalEvent(@NonNull @Size(max = 24, min = 1) String name, @Nullable String origin, @Nullable Bundle data) {
		core.sendConditionalEvent(name, origin, data);
	}

	/**
	 * The name prefix allows at most 23 characters, while the other names here allow 24.
	 */
	@WorkerThread
	public List<Bundle> getConditionalUserProperties(@Nullable String origin, @Nullable  @Size(max = 23, min = 1)
	String namePrefix) {
		return core.getConditionalUserProperties(origin, namePrefix);
	}

	@Nullable
	public String getAppInstanceId(){return core.getAppInstanceId();}

	@Nullable
	public String getGmpAppId(){return core.getGmpAppId();}

	@Nullable
	public String getCurrentScreenName() {return core.getCurrentScreenName(); }
	@Nullable
	public String getCurrentScreenClass() {return core.getCurrentScreenClass(); }

	public long getSessionId() {
		return core.getSessionId();
	}

	public void setUserId(@NonNull  @Size(min = 1) String userId) {
		core.setUserId(userId);
	}
	/**
	 * Takes a non-empty id like setUserId, but routes it to core.clearUserId instead of
	 * core.setUserId.
	 */
	public void clearUserId(@NonNull  @Size(min = 1) String userId) {
		core.clearUserId(userId);
	}
	/**
	 * Adding and removing share core.updateConditionalUserProperty and differ only by the
	 * boolean: true here, false for removal, which discards the result.
	 */
	public Bundle addConditionalUserProperty(Bundle conditionalUserProperty) {
		return core.updateConditionalUserProperty(conditionalUserProperty, true);
	}
	public void removeConditionalUserProperty(Bundle conditionalUserProperty) {
		core.updateConditionalUserProperty(conditionalUserProperty, false);
	}
	@WorkerThread public int getMaxUserProperties(@NonNull  @Size(min = 1) String origin) {
		return core.getMaxUserProperties(origin);
	}
	public void setCurrentScreen( @NonNull Activity activity,
								  @Nullable @Size(min = 1, max = 36) String screenClass,
								  @Nullable @Size(min = 1, max = 36) String screenName) {
		core.setCurrentScreen(activity,screenClass,screenName);
	}
	public String getAppName(){
		return core.getAppName();
	}
}
