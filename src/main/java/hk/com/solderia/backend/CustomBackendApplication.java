/*
 * Base Android application that prepares process-wide services in a fixed order and declares the
 * data queries each concrete app must supply. MultiDex is installed as soon as the base context is
 * attached, and onCreate then sets up emoji rendering, the global RxJava error handler and Joda
 * time zone data. The abstract accessors cover center records, students, calendars, locale, titles
 * and the push registration id. The concrete helpers build on those accessors to look up centers,
 * read the current selection, read device details and check connectivity. Dagger fills
 * dispatchingAndroidInjector, and androidInjector hands it to the Android components that ask for
 * injection.
 */
package hk.com.solderia.backend;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.provider.FontRequest;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.multidex.MultiDex;

import com.annimon.stream.Optional;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.CalendarRecord;
import hk.com.solderia.backend.data.CenterSetting;
import hk.com.solderia.backend.data.ParentStudentRecord;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base Android Application class.
 */
public abstract class CustomBackendApplication<Record extends AbstractCenterRecord, S extends ParentStudentRecord>
		extends Application implements HasAndroidInjector {

	/**
	 * Assigned by CustomBackendApplication_MembersInjector and null until that injection has run.
	 */
	@Inject
	DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

	/**
	 * Built from getClass(), so log lines carry the concrete subclass name, not this base class.
	 */
	protected final Logger LOGGER = LoggerFactory.getLogger(getClass());

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);

		// Runs right after the base context is attached, before onCreate, so classes from
		// secondary dex files can be loaded by the setup steps that follow.
		MultiDex.install(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();

		setEmojiSupport();

		setRxJava();

		JodaTimeAndroid.init(this);
	}

	private void setEmojiSupport() {
		EmojiCompat.Config config;

		// Returns null when no system emoji font provider can be found, which selects the fallback
		// branch below.
		FontRequestEmojiCompatConfig fontConfig = DefaultEmojiCompatConfig.create(this);
		if (fontConfig != null) {
			config = fontConfig;
		} else {
			// Fall back to the downloadable font from Google Play services
			final FontRequest fontRequest = new FontRequest(
					"com.google.android.gms.fonts",
					"com.google.android.gms",
					"Noto Color Emoji Compat",
					R.array.com_google_android_gms_fonts_certs);
			// The certificate array lets the font provider be verified before its font is used.
			config = new FontRequestEmojiCompatConfig(this, fontRequest);
		}
		config
				.setMetadataLoadStrategy(EmojiCompat.LOAD_STRATEGY_DEFAULT)
				.setReplaceAll(true)
				.registerInitCallback(new EmojiCompat.InitCallback() {
					@Override
					public void onInitialized() {
						LOGGER.debug("EmojiCompat#onInitialized");
					}

					@Override
					public void onFailed(Throwable throwable) {
						LOGGER.debug("EmojiCompat#onFailed", throwable);
					}
				});
		// Loading happens in the background; a failure only reaches the logging callback and does
		// not stop the app.
		EmojiCompat.init(config);
	}

	protected void setRxJava() {
		// Receives errors RxJava cannot deliver to any subscriber, so they are logged here instead
		// of reaching the thread's uncaught-exception handler. A subscribe call without an error
		// consumer wraps its error in OnErrorNotImplementedException, so the cause is unwrapped to
		// log the real failure.
		RxJavaPlugins.setErrorHandler(e -> {
			if (e instanceof OnErrorNotImplementedException) {
				Throwable throwable = e.getCause();
				LOGGER.error(throwable.getMessage(), throwable);
			} else {
				LOGGER.error(e.getMessage(), e);
			}
		});
	}

	public abstract String getApplicationId();

	public abstract String getBuildType();

	public abstract long getApplicationVersionCode();

	public abstract String getUsername();

	public abstract List<Record> getCenterRecords();

	public abstract boolean isNoCenterRecord();

	public abstract Record getSelectCenterRecord();

	public abstract List<Record> getSelectCenterRecords();

	public abstract boolean isSelectCenterRecord();

	public abstract boolean isSelectSingleCenter();

	public abstract boolean isSingleCenter();

	public abstract void setSelectCenterRecords(List<Record> centerRecords);

	/**
	 * Linear scan of getCenterRecords that returns the first record with a matching key, so with
	 * duplicate keys the earlier record wins, and it returns null when nothing matches.
	 */
	public Record getCenter(int centerKey) {
		for (Record record : getCenterRecords()) {
			if (record.getCenterkey() == centerKey) {
				return record;
			}
		}
		return null;
	}

	/**
	 * Joins the keys of the selected records in list order, for example keys 3 and 7 give "3, 7".
	 */
	public String getSelectCenterKeys() {
		List<String> centerKeys = new ArrayList<>();
		for (Record record : getSelectCenterRecords()) {
			centerKeys.add(String.valueOf(record.getCenterkey()));
		}
		return TextUtils.join(", ", centerKeys);
	}

	public int getSelectCenterKey() {
		Record record = getSelectCenterRecord();
		if (record != null) {
			return record.getCenterkey();
		}
		// -1 means no center is selected, so callers must check for it before using the key.
		return -1;
	}

	public abstract List<CenterSetting> getCenterSettings();

	public abstract List<S> listStudent();

	public abstract int getSizeOfStudent();

	public abstract Optional<S> getStudent(String studentKey);

	@NonNull
	public abstract Context setLocale(@NonNull Context context, @NonNull Locale locale);

	@Nullable
	public abstract Locale getLocale();

	public abstract String getTitle(@StringRes int resId, @NonNull String defaultTitle);

	public abstract String getTitle(@StringRes int resId, @NonNull String defaultTitle, @NonNull String defaultTitle2);

	public abstract String getTitle(@StringRes int resId, @NonNull String defaultTitle, @NonNull String expectedValue, @NonNull String... expectedValues);

	public abstract String getTitle(@StringRes int resId, @NonNull String defaultTitle, @NonNull String... expectedValues);

	public abstract List<CalendarRecord> getCalendars(long startMillisUtc);

	@NonNull
	public abstract Map<Long, List<CalendarRecord>> getCalendarMap();

	public abstract CalendarRecord getCalendar(long startMillisUtc, int seq);

	public abstract boolean isEmptyCalendar();

	/**
	 * Returns null when no center is selected; subclasses must make getSelectCenterRecord non-null
	 * whenever isSelectCenterRecord is true, or this call throws.
	 */
	public String getSelectCenterDb() {
		if (isSelectCenterRecord()) {
			return String.valueOf(getSelectCenterRecord().getCenterdb());
		}
		return null;
	}

	public String getSystemVersion() {
		return Build.VERSION.RELEASE;
	}

	public String getDriverModel() {
		return Build.MODEL;
	}

	public abstract String getRegId();

	public abstract void setRegId(String regId);

	public float getDensity() {
		return getResources().getDisplayMetrics().density;
	}

	/**
	 * Returns true when the device lacks a usable connection. From Android Q onward, a missing
	 * active network, missing capabilities, or a network with none of the Wi-Fi, Ethernet or
	 * cellular transports counts as offline, so a Bluetooth-only link reports true. On older
	 * versions only the absence of any active network info counts as offline.
	 */
	public boolean isNoInternetAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager)
				getSystemService(Context.CONNECTIVITY_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			Network network = connectivityManager.getActiveNetwork();
			if (network == null) {
				// Not ONLINE
				return true;
			}
			NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
			if (networkCapabilities == null) {
				// Not ONLINE
				return true;
			}
			// Device does not have internet connectivity
			return !(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
					networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
					networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
		} else {
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			return networkInfo == null;
		}
	}

	@Override
	public AndroidInjector<Object> androidInjector() {
		return dispatchingAndroidInjector;
	}

}
