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
		// Builds through the static AnalyticsCore.a, and the object it returns supplies the facade
		// through its a().
		return AnalyticsCore.a(ctx, gmpAppId, appInstanceId, versionName, intentExtras).a();
	}

	public AnalyticsFacade(AnalyticsCore core) {
		this.core = core;
	}

	private final AnalyticsCore core;

	public void logEvent(String eventName,String orgin, Bundle data) {
		core.a(eventName, orgin, data);
	}

	public void setUserProperty(String key,String orgin ,Object data) {
		// Always passes true as the last argument to core.a.
		core.a(key, orgin, data, true);
	}

	/**
	 * Marked for a worker thread, so do not call it on the main thread.
	 */
	@WorkerThread
	public Map<String, Object> getUserProperties(@Nullable String origin, @Nullable @Size(max = 24, min = 1) String key,
											  boolean conditional) {

		return core.a(origin, key, conditional);
	}

	public void setDefaultEventParameters(@NonNull Bundle data) {
		core.a(data);
	}

	public void sendConditionalEvent(@NonNull @Size(max = 24, min = 1) String name, @Nullable String origin, @Nullable Bundle data) {
		core.b(name, origin, data);
	}

	/**
	 * The id allows at most 23 characters, while the other keys here allow 24.
	 */
	@WorkerThread
	public List<Bundle> getConditionalUserProperties(@Nullable String tag, @Nullable  @Size(max = 23, min = 1)
	String id) {
		return core.a(tag, id);
	}

	@Nullable
	public String getAppInstanceId(){return core.e();}

	@Nullable
	public String getGmpAppId(){return core.f();}

	@Nullable
	public String getCurrentScreenName() {return core.c(); }
	@Nullable
	public String getCurrentScreenClass() {return core.b(); }

	public long getSessionId() {
		return core.d();
	}

	public void setUserId(@NonNull  @Size(min = 1) String mUserId) {
		core.a(mUserId);
	}
	/**
	 * Takes a non-empty id like setUserId, but routes it to core.b instead of core.a.
	 */
	public void clearUserId(@NonNull  @Size(min = 1) String userId) {
		core.b(userId);
	}
	/**
	 * Adding and removing share core.a and differ only by the boolean: true here, false for
	 * removal, which discards the result.
	 */
	public Bundle addConditionalUserProperty(Bundle conditionalUserProperty) {
		return core.a(conditionalUserProperty, true);
	}
	public void removeConditionalUserProperty(Bundle conditionalUserProperty) {
		core.a(conditionalUserProperty, false);
	}
	@WorkerThread public int getMaxUserProperties(@NonNull  @Size(min = 1) String origin) {
		return core.c(origin);
	}
	public void setCurrentScreen( @NonNull Activity activity,
								  @Nullable @Size(min = 1, max = 36) String screenClass,
								  @Nullable @Size(min = 1, max = 36) String screenName) {
		core.a(activity,screenClass,screenName);
	}
	public String getAppName(){
		return core.g();
	}
}
