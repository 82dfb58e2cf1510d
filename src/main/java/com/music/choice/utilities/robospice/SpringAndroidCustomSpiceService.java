package com.music.choice.utilities.robospice;

import com.octo.android.robospice.SpiceService;
import com.octo.android.robospice.request.CachedSpiceRequest;
import com.octo.android.robospice.request.listener.RequestListener;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import java.util.Set;

import org.springframework.web.client.RestTemplate;

/**
 * A service that manages the execution of web services requests using the SpringAndroid web service client.<br/>
 * Although SpiceService is not limited to SpringAndroid web clients, this service class is a
 * convenience implementation that simply adds a method to get a default RestTemplate that may be shared by SpiceRequests.
 *
 */
public abstract class SpringAndroidCustomSpiceService extends SpiceService {
	
	/** The default rest template. */
	private final RestTemplate defaultRestTemplate;

	/**
	 * Instantiates a new spring android spice service.
	 */
	public SpringAndroidCustomSpiceService() {
		// Calls an abstract method from the constructor, so implementations run before their own
		// fields are set; one template is built per service and shared by its requests.
		defaultRestTemplate = createDefaultRestTemplate();
	}

	/**
	 * Gets the default rest template.
	 *
	 * @return the default rest template
	 */
	public RestTemplate getDefaultRestTemplate() {
		return defaultRestTemplate;
	}

	/**
	 * Creates the default rest template.
	 *
	 * @return the rest template
	 */
	public abstract RestTemplate createDefaultRestTemplate();

	/**
	 * The cast to Object lets one call set the template whatever the request's result type.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void addRequest(final CachedSpiceRequest<?> request, final Set<RequestListener<?>> listRequestListener) {
		// Only Spring Android requests get a template; other requests pass through unchanged.
		if (request.getSpiceRequest() instanceof SpringAndroidSpiceRequest) {
			SpringAndroidSpiceRequest<Object> springAndroidSpiceRequest = (SpringAndroidSpiceRequest<Object>) request.getSpiceRequest();
			// A template already set on the request is kept.
			if (springAndroidSpiceRequest.getRestTemplate() == null) {
				springAndroidSpiceRequest.setRestTemplate(getDefaultRestTemplate());
			}
		}

		// The template is assigned before the request is handed on, so it is in place before the
		// request runs.
		super.addRequest(request, listRequestListener);
	}
}
