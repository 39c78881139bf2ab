/*
 * Base activity that injects Dagger dependencies, applies the saved locale and turns on
 * edge-to-edge layout for each screen. attachBaseContext runs first and stores the application,
 * then onCreate injects fields before the framework's own onCreate and subscribes to shared UI
 * events for as long as the activity lives. Events of type "Toolbar" show or hide the action bar
 * or turn on its up button, and events of type "Keyboard" close the soft keyboard. The lifecycle
 * callbacks only add log lines, apart from onDestroy, which drops the stored application
 * reference.
 */
package hk.com.solderia.backend.activities;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.EdgeToEdge;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.uber.autodispose.AutoDisposeConverter;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import hk.com.solderia.backend.CustomBackendApplication;
import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.rxjava.Event;
import hk.com.solderia.backend.system.localization.LocaleContextWrapper;
import hk.com.solderia.backend.util.ActivityUtils;
import hk.com.solderia.backend.util.LanguageUtils;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base Activity class.
 */
public abstract class AbstractBaseActivity<App extends CustomBackendApplication> extends AppCompatActivity
		implements HasAndroidInjector {

	protected final Logger LOGGER = LoggerFactory.getLogger(getClass());

	/**
	 * Set in attachBaseContext and cleared in onDestroy, so it is only usable between those two
	 * callbacks.
	 */
	protected App application;

	@Inject
	DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

	private Toolbar toolbar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		LOGGER.info("onCreate");

		// Injection comes before super.onCreate so that injected fields exist before the framework
		// restores fragments that may depend on them.
		AndroidInjection.inject(this);

		{
			// Exclude this window and its descendants from autofill
			View decorView = getWindow().getDecorView();
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
				// From Android O onward, excludes the whole window, including every descendant
				// view, from autofill.
				ViewCompat.setImportantForAutofill(decorView, View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
			}
		}

		super.onCreate(savedInstanceState);

		// The subscription is tied to this activity's lifecycle through bindLifecycle, so it is
		// disposed automatically; event types other than the two listed are ignored.
		ActivityUtils.getEventPublishSubject()
				.doOnNext(e -> {
					switch (e.getType()) {
						case "Toolbar":
							isShowActionBar(e);
							break;
						case "Keyboard":
							hideSoftKeyboard();
							break;
					}
				})
				.as(bindLifecycle())
				.subscribe();

		EdgeToEdge.enable(this);
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// The cast fails with ClassCastException if the application is not a
		// CustomBackendApplication.
		application = (App) newBase.getApplicationContext();
		// Wraps the incoming context so that resources resolve in the locale that LanguageUtils
		// reports.
		super.attachBaseContext(
				LocaleContextWrapper.wrap(newBase, LanguageUtils.getCurrentLocale(newBase)));
	}

	@Override
	protected void onStart() {
		LOGGER.info("onStart");
		super.onStart();
	}

	@Override
	protected void onResume() {
		LOGGER.info("onResume");
		super.onResume();
	}

	@Override
	protected void onPause() {
		LOGGER.info("onPause");
		super.onPause();
	}

	@Override
	protected void onStop() {
		LOGGER.info("onStop");
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		LOGGER.info("onDestroy");
		application = null;
		super.onDestroy();
	}

	@Override
	public void setSupportActionBar(@Nullable Toolbar toolbar) {
		super.setSupportActionBar(toolbar);
		// A null toolbar still reaches the framework, but the earlier toolbar is kept for
		// getToolbar.
		if (toolbar != null) {
			this.toolbar = toolbar;
		}
	}

	/**
	 * Does nothing when there is no action bar or the action is not "Hide", "Show" or
	 * "DisplayHomeAsUp".
	 */
	public void isShowActionBar(Event event) {
		LOGGER.debug("Receive " + event.toString());
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			switch (event.getAction()) {
				case "Hide":
					actionBar.hide();
					break;
				case "Show":
					actionBar.show();
					break;
				case "DisplayHomeAsUp":
					actionBar.setDisplayHomeAsUpEnabled(true);
					actionBar.setDisplayShowHomeEnabled(true);
					break;
			}
		}
	}

	public void hideSoftKeyboard() {
		View view = getCurrentFocus();
		// Without a focused view there is no window token to hide the keyboard from, so the call
		// does nothing.
		if (view != null) {
			view.clearFocus();
			InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			if (inputMethodManager != null) {
				inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	@SuppressWarnings("unused")
	public final Toolbar getToolbar() {
		return toolbar;
	}

	/*-----------------*/
	/* Dagger Support. */
	/*-----------------*/

	@Override
	public AndroidInjector<Object> androidInjector() {
		return dispatchingAndroidInjector;
	}

	/*------------------*/
	/* RxJava Support. */
	/*------------------*/

	protected <T> AutoDisposeConverter<T> bindLifecycle() {
		return RxUtils.bindLifeCycle(this);
	}
}
